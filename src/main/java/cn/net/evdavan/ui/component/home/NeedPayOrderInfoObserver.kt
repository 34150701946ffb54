/*
 * Feeds each need-pay order resource, where the resource or its data may be null, into
 * HomeFragment.observeNeedExitLeaseWaitPay.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.remote.Resource

internal class NeedPayOrderInfoObserver(private val receiver: Any) : Function1<Resource<NeedPayOrderDTO.NeedPayOrderInfo?>?, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a HomeFragment throws
     * ClassCastException here.
     */
    override fun invoke(p1: Resource<NeedPayOrderDTO.NeedPayOrderInfo?>?) {
        (receiver as HomeFragment).observeNeedExitLeaseWaitPay(p1)
    }
}
