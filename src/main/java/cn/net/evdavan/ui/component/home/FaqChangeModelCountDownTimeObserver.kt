package cn.net.evdavan.ui.component.home


internal class FaqChangeModelCountDownTimeObserver(private val receiver: Any) : Function1<Long?, Unit> {
    /**
     * A null countdown value is forwarded.
     */
    override fun invoke(p1: Long?) {
        (receiver as HomeFragment).observeFaqChangeModelCountDownTime(p1)
    }
}
