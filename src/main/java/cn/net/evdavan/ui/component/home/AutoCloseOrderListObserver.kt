/*
 * Shows the non-blank contents of the auto-close notices, one per line, in a single tips dialog;
 * an all-blank list shows nothing.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal class AutoCloseOrderListObserver(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(data: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeAutoCloseOrder(data)
    }
}
