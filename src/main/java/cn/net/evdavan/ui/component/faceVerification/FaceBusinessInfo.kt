package cn.net.evdavan.ui.component.faceVerification

/**
 * 人脸验证的业务场景及其所需资料（AuthenticationManager 按场景取业务 ID、查验证结果）
 */
sealed class FaceBusinessInfo {
    /** 账号安全验证 */
    class Security : FaceBusinessInfo()

    /** 新订单首次取电 */
    class NewOrder(val rentNo: String?, val devId: String?) : FaceBusinessInfo()

    /** 注销账号 */
    class Logoff : FaceBusinessInfo()

    /** 更换手机号 */
    class ChangePhone(
        val certName: String?,
        val certNo: String?,
        val positiveImg: String?,
        val reverseImg: String?,
        val ocrIdCardCode: Int?,
        val newPhone: String?,
    ) : FaceBusinessInfo()

    /** 实名认证（reRealName：更改实名） */
    class Certification(
        val certName: String?,
        val certNo: String?,
        val positiveImg: String?,
        val reverseImg: String?,
        val ocrIdCardCode: Int?,
        val shopId: Int?,
        val emergencyContact: String?,
        val reRealName: Boolean?,
    ) : FaceBusinessInfo()
}
