/*
 * Only true hides both bottom sheets; null or false leaves them as they are.
 */
package cn.net.evdavan.ui.component.home

internal class HiddenBottomViewObserver(private val receiver: HomeFragment) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        receiver.observerHiddenBottomView(p1)
    }

}
