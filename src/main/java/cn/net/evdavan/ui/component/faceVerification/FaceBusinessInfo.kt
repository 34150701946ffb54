package cn.net.evdavan.ui.component.faceVerification

/**
 * What a face check is for, with what its init request needs (AuthenticationManager).
 */
sealed class FaceBusinessInfo {
    /** 安全验证 */
    class Security : FaceBusinessInfo()

    /** 新订单首次取电 */
    class NewOrder(val rentNo: String?, val devId: String?) : FaceBusinessInfo()

    /** 注销 */
    class Logoff : FaceBusinessInfo()

    /** 更换手机号 */
    class ChangePhone(
        val certName: String?,
        val certNo: String?,
        val positiveImg: String?,
        val reverseImg: String?,
        val ocrIdCardCode: Int?,
        val newPhone: String?
    ) : FaceBusinessInfo()

    /** 实名认证 */
    class Certification(
        val certName: String?,
        val certNo: String?,
        val positiveImg: String?,
        val reverseImg: String?,
        val ocrIdCardCode: Int?,
        val shopId: Int?,
        val emergencyContact: String?,
        val reRealName: Boolean?
    ) : FaceBusinessInfo()
}
