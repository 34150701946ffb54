/*
 * Forwards each nullable notice-completed flag to HomeFragment.observeNoticeHandleOver by casting
 * the receiver.
 */
package cn.net.evdavan.ui.component.home

class NoticeCompletedObserver(private val receiver: Any) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        (receiver as HomeFragment).observeNoticeHandleOver(p1)
    }
}
