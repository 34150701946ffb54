package cn.net.evdavan.ui.component.home


internal class UserCodeObserver(private val receiver: Any) : Function1<String?, Unit> {
    /**
     * A null user code is forwarded unchanged.
     */
    override fun invoke(p1: String?) {
        (receiver as HomeFragment).observeUserCode(p1)
    }
}
