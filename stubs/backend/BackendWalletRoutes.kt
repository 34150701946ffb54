/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its wallet routes —
 * the draw-cash accounts a user binds (kept in [BackendState]), and the balance records: this
 * server takes no payments, so a balance stays 0 with no records, withdrawals or refunds.
 * Joined into [BackendApi]'s route map.
 */
package backend

internal fun BackendApi.walletRoutes(): Map<String, Route> = mapOf(
    "order/user/drawcash/info" to {
        user {
            val a = state.account(it.token)
            ok(mapOf("aliPayNo" to a.aliPay, "bankCardNo" to a.bankCard, "defaultPayType" to a.defaultPayType, "aliPayCode" to a.aliPay?.let { ALIPAY_CODE },
                "bankCardCode" to a.bankCard?.let { BANK_CODE }, "canUnbind" to true, "name" to a.name, "cerNumber" to a.cerNumber))
        }
    },
    "order/user/drawcash/addAliPay" to { drawCash(this) { if (it.aliPay != null) "已绑定支付宝账号" else if (this["aliPayAccount"].isBlank()) "请输入支付宝账号" else { it.aliPay = this["aliPayAccount"]; null } } },
    "order/user/drawcash/addBank" to { drawCash(this) { if (it.bankCard != null) "已绑定银行卡" else if (this["bankCardNo"].isBlank()) "请输入银行卡号" else { it.bankCard = this["bankCardNo"]; null } } },
    "order/user/drawcash/editAliPay" to { drawCash(this) { if (it.aliPay == null) "未绑定支付宝账号" else if (this["aliPayAccount"].isBlank()) "请输入支付宝账号" else { it.aliPay = this["aliPayAccount"]; null } } },
    "order/user/drawcash/editBank" to { drawCash(this) { if (it.bankCard == null) "未绑定银行卡" else if (this["bankCardNo"].isBlank()) "请输入银行卡号" else { it.bankCard = this["bankCardNo"]; null } } },
    "order/user/drawcash/deleteAliPay" to { drawCash(this) { if (it.aliPay == null) "未绑定支付宝账号" else { it.aliPay = null; null } } },
    "order/user/drawcash/deleteBank" to { drawCash(this) { if (it.bankCard == null) "未绑定银行卡" else { it.bankCard = null; null } } },
    "order/user/drawcash/defaultAccount" to {
        drawCash(this) {
            val bound = if (this["payType"] == "bank") it.bankCard != null && this["payAccountCode"] == BANK_CODE
            else it.aliPay != null && this["payAccountCode"] == ALIPAY_CODE
            if (!bound) "未找到该收款账号" else { it.defaultPayType = this["payType"]; null }
        }
    },
    "order/user/query/balance/withdrawal" to { user { ok(mapOf("list" to emptyList<Any>(), "pages" to 0)) } },
    "order/user/query/billing/records" to { user { ok(mapOf("list" to emptyList<Any>(), "pages" to 0)) } },
    "order/balance/refund/able/list" to { user { ok(mapOf("list" to emptyList<Any>())) } },
    "order/balance/refund/submit/apply" to { user { fail("statusError", "没有可退的余额") } },
)

private const val ALIPAY_CODE = "1"
private const val BANK_CODE = "2"

/** Changes the user's draw-cash accounts: [change] answers why it cannot, or null when done. */
private fun BackendApi.drawCash(call: BackendApi.Call, change: (BackendState.Account) -> String?) = call.run {
    user { user ->
        val account = state.account(user.token)
        change(account)?.let { fail("statusError", it) } ?: ok(null).also {
            if (account.defaultPayType == "aliPay" && account.aliPay == null || account.defaultPayType == "bank" && account.bankCard == null) account.defaultPayType = null
            if (account.defaultPayType == null) account.defaultPayType = if (account.aliPay != null) "aliPay" else if (account.bankCard != null) "bank" else null
        }
    }
}
