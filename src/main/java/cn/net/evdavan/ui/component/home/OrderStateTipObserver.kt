/*
 * Hands each list of read-and-remove order state tips to HomeFragment.observeOrderStateTip
 * unchanged, as a function value.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal class OrderStateTipObserver(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeOrderStateTip(list)
    }
}
