package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Bound to the fragment passed at construction. invoke casts it back on every call, so a receiver
 * of another type fails only when an update arrives.
 */
internal class BookingBatterySwitchObserver(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragmentObserveExtKt::class.java,
    "observeBookingBatterySwitch",
    "observeBookingBatterySwitch(Lcn/net/evdavan/ui/component/home/HomeFragment;Lcn/net/evdavan/repository/entity/dto/BookingBatterySwitchDTO\$BookingBatterySwitchInfo;)V",
    1
), Function1<BookingBatterySwitchDTO.BookingBatterySwitchInfo?, Unit> {
    override fun invoke(p1: BookingBatterySwitchDTO.BookingBatterySwitchInfo?) {
        HomeFragmentObserveExtKt.observeBookingBatterySwitch(receiver as HomeFragment, p1)
    }
}
