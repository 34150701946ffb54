package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The \$ in the descriptor names the nested ExtendEntrance class. It must stay escaped, or Kotlin
 * reads it as a string template.
 */
internal class ExtentEntranceObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeExtendEntrance",
    "observeExtendEntrance(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/ExtendEntranceDTO\$ExtendEntrance;)V",
    1
), Function1<ExtendEntranceDTO.ExtendEntrance?, Unit> {
    override fun invoke(p1: ExtendEntranceDTO.ExtendEntrance?) {
        HomeFragmentObserveExtKt.observeExtendEntrance(receiver as HomeFragment, p1)
    }
}
