package cn.net.evdavan.repository.remote

suspend fun fetchCabinetOperatePopup(remoteData: RemoteData,
                                             devId: String,
                                             companyId: Int,
                                             shopId: Int,
                                             latitude: String,
                                             longitude: String,
                                             cityId: String): retrofit2.Response<*> {
    // companyId and shopId are Ints, and location and cityId are strings. All six pass through
    // unchanged, in this order.
    return remoteData.service.fetchCabinetOperatePopup(devId, companyId, shopId, latitude, longitude, cityId)
}
