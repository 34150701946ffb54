/*
 * Forwards the rent, cabinet, door, transaction, scene and location arguments by position to
 * service.fetchViolateExchange and returns the Response unchanged. Because the arguments are
 * positional, both parameter lists must stay in the same order: swapping latitude and longitude
 * would still compile.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import retrofit2.Response

internal suspend fun RemoteData.fetchViolateExchangeCommonProcessCall1(
    rentNo: String?,
    cabinetId: String?,
    noCodeExchange: Boolean,
    door: Int?,
    txnNo: Number?,
    scene: String?,
    latitude: String?,
    longitude: String?
): Response<TakeBatteryDTO> {
    return service.fetchViolateExchange(
        rentNo,
        cabinetId,
        noCodeExchange,
        door,
        txnNo,
        scene,
        latitude,
        longitude
    )
}
