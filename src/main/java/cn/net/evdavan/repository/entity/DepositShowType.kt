package cn.net.evdavan.repository.entity

/**
 * A way to cover the deposit, as the order page lists it (higher weight first). type is the value
 * sent as depositType; status is whether the way can be used.
 */
sealed class DepositShowType(
    val type: String,
    val title: String,
    val weight: Int,
    val status: ApplyDepositStatus?,
) {
    /** Pay the deposit. */
    class UserAll : DepositShowType("userAll", "押金", 1, ApplyDepositStatus.SUCCESS)

    /** Deposit-free by credit score, for deposits up to maxDeposit. */
    class PayScore(val minScoreSupport: Number?, val maxDeposit: Number) :
        DepositShowType("aliPayScore", "信用免押", 2, ApplyDepositStatus.SUCCESS)

    /** Deposit-free granted by the company, once its application succeeded. */
    class UnifiedDeposit(status: ApplyDepositStatus?) : DepositShowType("companyFree", "统一免押", 3, status)

    class Unknown(type: String, title: String) : DepositShowType(type, title, 0, null)

    companion object {
        fun typeToDepositShowType(type: String?, name: String?): DepositShowType = when (type) {
            "userAll" -> UserAll()
            "aliPayScore" -> PayScore(null, 0)
            "companyFree" -> UnifiedDeposit(ApplyDepositStatus.SUCCESS)
            else -> Unknown(type.orEmpty(), name.orEmpty())
        }
    }
}
