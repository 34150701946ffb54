package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Accepts a nullable Resource, so a null emission reaches observeCertificationState unchanged.
 */
internal class UserCertificationStatusObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeCertificationState",
    "observeCertificationState(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/remote/Resource;)V",
    1
), Function1<Resource<UserCertificationStatusDTO.UserCertificationStatus>?, Unit> {
    override fun invoke(p1: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
        // The receiver must be a HomeFragment. Any other object throws ClassCastException here.
        HomeFragmentObserveExtKt.observeCertificationState(
            receiver as HomeFragment,
            p1
        )
    }
}
