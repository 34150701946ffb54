/*
 * A one-method hook that a holder implements to restart face verification.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

/**
 * 换手机号的人脸核验入口：持有者可用当前表单再次发起核验
 */
interface LivingVerify {
    fun verify()
}
