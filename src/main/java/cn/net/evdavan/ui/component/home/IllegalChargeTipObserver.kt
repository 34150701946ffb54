/*
 * Wraps HomeFragment.observeIllegalChargeTip as a function value that hands each read-and-remove
 * list over unchanged.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO

internal class IllegalChargeTipObserver(private val receiver: HomeFragment) :
    (List<ReadAndRemoveDTO.ReadAndRemove>) -> Unit {
    override fun invoke(list: List<ReadAndRemoveDTO.ReadAndRemove>) {
        receiver.observeIllegalChargeTip(list)
    }

}
