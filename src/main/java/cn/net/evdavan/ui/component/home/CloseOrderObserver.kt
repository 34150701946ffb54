/*
 * Success toasts the message or a default and reloads the orders; a data error toasts the error.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.remote.Resource

internal class CloseOrderObserver(private val receiver: Any) : Function1<Resource<Any?>, Unit> {
    override fun invoke(p1: Resource<Any?>) {
        (receiver as HomeFragment).observeCloseOrder(p1)
    }
}
