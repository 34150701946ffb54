package cn.net.evdavan.repository.remote

suspend fun fetchBikeCabinetDetail(remoteData: RemoteData,
                                             cityId: String, devId: String,
                                             newBatteryTypeId: String,
                                             iconType: Int): retrofit2.Response<*> {
    // All four values go to the service unchanged, with no validation here.
    return remoteData.service.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId, iconType)
}
