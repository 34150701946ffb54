/*
 * Asks the service for the booking battery switch with no arguments and returns the raw response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import retrofit2.Response

suspend fun fetchBookingBatterySwitch(remoteData: RemoteData): Response<BookingBatterySwitchDTO> {
    return remoteData.service.fetchBookingBatterySwitch()
}
