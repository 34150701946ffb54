package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The \$ before LeaseGuideTips marks a nested class in the JVM descriptor. Without the escape,
 * Kotlin would treat it as a string template.
 */
internal class LeaseGuideTipsObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeLeaseGuideTips",
    "observeLeaseGuideTips(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/LeaseGuideTipsDTO\$LeaseGuideTips;)V",
    1
), Function1<LeaseGuideTipsDTO.LeaseGuideTips?, Unit> {
    override fun invoke(p1: LeaseGuideTipsDTO.LeaseGuideTips?) {
        HomeFragmentObserveExtKt.observeLeaseGuideTips(receiver as HomeFragment, p1)
    }
}
