package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import retrofit2.Response

/** 第二个参数留给服务接口的默认值。 */
suspend fun RemoteData.fetchLowFrequencyCabinetListCommonProcessCall1(
    cityId: Int,
    latitude: String?,
    longitude: String?,
    newBatteryTypeId: String?,
    scene: String?,
    iconType: Int,
): Response<FrequencyCabinetDTO> =
    service.fetchLowFrequencyCabinetList(
        cityId = cityId,
        latitude = latitude,
        longitude = longitude,
        newBatteryTypeId = newBatteryTypeId,
        scene = scene,
        iconType = iconType,
    )
