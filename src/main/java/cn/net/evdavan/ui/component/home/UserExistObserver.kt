package cn.net.evdavan.ui.component.home


internal class UserExistObserver(private val receiver: Any) : Function1<Boolean?, Unit> {
    /**
     * Null is passed through as it is.
     */
    override fun invoke(p1: Boolean?) {
        (receiver as HomeFragment).observeLoginState(p1)
    }
}
