package cn.net.evdavan.repository.remote

suspend fun fetchAddExchangeRecord(remoteData: RemoteData,
                                             devId: String,
                                             txnNo: Number): retrofit2.Response<*> {
    // The third argument is always "scan_app"; callers cannot change it.
    return remoteData.service.fetchAddExchangeRecord(devId, txnNo, "scan_app")
}
