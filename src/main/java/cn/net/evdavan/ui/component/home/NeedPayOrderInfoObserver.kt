package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class NeedPayOrderInfoObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeNeedExitLeaseWaitPay",
    "observeNeedExitLeaseWaitPay(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<NeedPayOrderDTO.NeedPayOrderInfo?>?, Unit> {
    /**
     * Both the Resource and its payload may be null. observeNeedExitLeaseWaitPay receives either
     * case as it is, with no check here.
     */
    override fun invoke(p1: Resource<NeedPayOrderDTO.NeedPayOrderInfo?>?) {
        HomeFragmentObserveExtKt.observeNeedExitLeaseWaitPay(receiver as HomeFragment, p1)
    }
}
