/*
 * Stand-in for the app's remote API (a server that commands battery cabinets): its account routes —
 * certification, phone change, scanned codes, push binding, notices, offline packs and the logs the
 * app posts. Sign-in and identity services (one-click login, face/living checks, ID-card reading,
 * online-service sessions) are other hosts' work: here they refuse or answer "not passed".
 * Joined into [BackendApi]'s route map; answers come from [BackendState].
 */
package backend

import java.util.UUID

internal fun BackendApi.accountRoutes(): Map<String, Route> = mapOf(
    // certification: nothing here passes a face check, so a user stays uncertified
    "account/user/certification/status" to { user { ok(mapOf("status" to state.account(it.token).certification, "isMoreThanFail" to false)) } },
    "account/user/certification/get" to { user { ok(mapOf("emergencyContact" to state.account(it.token).emergencyContact)) } },
    "account/user/certification/updateEmergencyContact" to { user { state.account(it.token).emergencyContact = this["emergencyContact"]; ok(null) } },
    "account/user/certification/cancel" to {
        user {
            val account = state.account(it.token)
            if (!account.certification.startsWith("wait-")) return@user fail("statusError", "当前没有审核中的认证")
            account.certification = "user-cancel"
            ok(null)
        }
    },
    "account/user/replace/phone/checkTime" to { user { ok(mapOf("expire" to false)) } },
    "account/user/replace/phone/verify/identity" to {
        user { if (state.account(it.token).certification == "success") ok(null) else fail("statusError", "您尚未实名认证") }
    },
    "account/userCancel/cancelCancellation" to { fail("statusError", "该账号未申请注销") },
    // identity and sign-in services: refused, never passed
    "account/user/login/mobile/oneClick" to { fail("statusError", "一键登录不可用，请使用验证码登录") },
    "account/user/getAndFluxUaidByToken" to { fail("statusError", "取号服务不可用") },
    "account/user/hasNeedLoadUaid" to { ok(mapOf("needLoad" to false)) },
    "account/user/certification/ocrIdCard" to { notPassed("身份证识别失败") },
    // a phone change not started (no new phone checked by its code) has timed out
    "account/user/replace/phone/ocrIdCard" to {
        user { if (state.account(it.token).newPhone != this["newPhone"]) fail("operation_timeout", "更换手机号已超时，请重新发起") else notPassed("身份证识别失败") }
    },
    "account/livingVerify/initSmartVerifyV2" to { notPassed() },
    "account/livingVerify/describeSmartVerify" to { notPassed() },
    "account/security/verify/init" to { notPassed() },
    "account/security/verifyFaceResult" to { user { ok(mapOf("result" to false, "message" to "人脸核验未通过")) } },
    "account/user/newOrder/certification/verifyInit" to { notPassed() },
    "account/user/newOrder/certification/verifyFaceResult" to { notPassed() },
    "account/user/replace/phone/initSmartVerify" to { notPassed() },
    "account/user/replace/phone/describeSmartVerify" to { notPassed() },
    "account/userCancel/getAppFaceInit" to { notPassed() },
    "account/userCancel/getAppFaceResult" to { notPassed() },
    "account/user/createSlowcoachSession" to { fail("statusError", "在线客服不可用") },
    "api/v1/visitor-user/external/auth/guest-login" to { fail("statusError", "在线客服不可用") },
    // uploads, scanned codes, offline packs
    "account/cos/sign" to {
        user {
            val now = System.currentTimeMillis() / 1000
            ok(mapOf("credentials" to mapOf("tmpSecretId" to it.userCode, "tmpSecretKey" to UUID.randomUUID().toString(), "sessionToken" to UUID.randomUUID().toString()),
                "requestId" to state.next("Q"), "cosRegion" to "local", "cosBucket" to "backend", "startTime" to now, "expiredTime" to now + 1800,
                "uploadUrl" to "${this["signCategory"]}/${it.userCode}/${System.currentTimeMillis()}.${this["ext"]}"))
        }
    },
    "account/scan/analysis" to {
        val id = this["url"].trim().substringAfterLast('=').substringAfterLast('/')
        when {
            Regex("CAB\\d{4}").matches(id) -> ok(mapOf("type" to "cabinet", "data" to id))
            state.orders.any { it.batteryNo == id } -> ok(mapOf("type" to "battery", "data" to id))
            else -> fail("statusError", "无法识别该二维码")
        }
    },
    "account/offlineResourcePack/newest" to { ok(emptyList<Any>()) },
    // push, notices
    "message/push/user/bind" to { user { report(this); ok(null) } },
    "message/push/user/callback" to { report(this); ok(null) },
    "message/tips/user/readAndRemove" to { user { ok(emptyList<Any>()) } },
    "advert/notice/getBanner" to { ok(emptyList<Any>()) },
    "advert/notice/typeInfo" to { ok(mapOf("type" to this["type"], "show" to false)) },
    // logs: kept in the state
    "log/buriedLog/save" to { report(this); ok("ok") },
    "log/buriedLog/appEmbeddedWebLog" to { report(this); ok(null) },
    "bluetooth/buriedLog/save" to { report(this); ok("ok") },
    "bluetooth/buriedLog/saveList" to { report(this); ok("ok") },
    "exceptionLog/save" to { report(this); ok(null) },
    // the map service's IP location: every caller is placed in the one city this server serves
    "v3/ip" to { json(mapOf("status" to "1", "province" to "北京市", "city" to CITY, "adcode" to "110000", "rectangle" to "116.0,39.8;116.6,40.1")) },
)

internal fun BackendApi.notPassed(message: String = "人脸核验未通过") = fail("statusError", message)

/** Keeps what the app posted (its fields, and the body when that is a list). */
internal fun BackendApi.report(call: BackendApi.Call) {
    state.reports += call.request.requestUrl!!.encodedPath to (call.params + ("body" to call.request.body.clone().readUtf8()))
}
