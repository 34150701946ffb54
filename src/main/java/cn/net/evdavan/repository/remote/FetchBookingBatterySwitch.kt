package cn.net.evdavan.repository.remote

/**
 * The response comes back unchecked, so callers must inspect its status.
 */
suspend fun fetchBookingBatterySwitch(remoteData: RemoteData): retrofit2.Response<*> {
    return remoteData.service.fetchBookingBatterySwitch()
}
