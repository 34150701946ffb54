package cn.net.evdavan.repository.remote

suspend fun fetchBatteryDeposit(remoteData: RemoteData,
                                             rentNo: String,
                                             cabinetId: String,
                                             latitude: String,
                                             longitude: String): retrofit2.Response<*> {
    // The coordinates are passed on as strings, with no parsing or range check here.
    return remoteData.service.fetchBatteryDeposit(rentNo, cabinetId, latitude, longitude)
}
