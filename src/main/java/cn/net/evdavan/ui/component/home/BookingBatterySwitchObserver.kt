/*
 * Shows the booking-find-cabinet entry only while showIcon is true; a null or off switch moves
 * that mode back to cabinet mode.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO

internal class BookingBatterySwitchObserver(private val receiver: Any) : Function1<BookingBatterySwitchDTO.BookingBatterySwitchInfo?, Unit> {
    override fun invoke(p1: BookingBatterySwitchDTO.BookingBatterySwitchInfo?) {
        (receiver as HomeFragment).observeBookingBatterySwitch(p1)
    }
}
