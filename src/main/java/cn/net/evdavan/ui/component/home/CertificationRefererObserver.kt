package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CertificationReferer
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class CertificationRefererObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeCertificationReferer",
    "observeCertificationReferer(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/CertificationReferer;)V",
    1
), Function1<CertificationReferer, Unit> {
    /**
     * The parameter is non-null here, unlike most sibling references, so a null referer does not
     * fit this function type.
     */
    override fun invoke(p1: CertificationReferer) {
        HomeFragmentObserveExtKt.observeCertificationReferer(receiver as HomeFragment, p1)
    }
}
