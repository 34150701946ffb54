/*
 * Forwards devId and txnNo to the service's exchange-record call, always adding the fixed value
 * "scan_app" as the third argument.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import retrofit2.Response

suspend fun fetchAddExchangeRecord(remoteData: RemoteData,
                                             devId: String,
                                             txnNo: Number): Response<EmptyDTO> {
    return remoteData.service.fetchAddExchangeRecord(devId, txnNo, "scan_app")
}
