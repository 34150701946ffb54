/*
 * Passes each login page close flag to HomeFragment.observerLoginPageCloseNotify as a function
 * value.
 */
package cn.net.evdavan.ui.component.home

/**
 * 监听登录页关闭事件
 */
internal class LoginPageCloseNotifyObserver(private val receiver: HomeFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.observerLoginPageCloseNotify(p1)
    }

}
