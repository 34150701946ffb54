/*
 * Passes cityId straight to service.fetchSpringFestivalInfo26 and returns its Retrofit Response
 * untouched, with no error handling.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import retrofit2.Response

internal suspend fun RemoteData.fetchSpringFestivalInfo26CommonProcessCall1(cityId: Int): Response<SpringFestivalInfo26DTO> {
    return service.fetchSpringFestivalInfo26(cityId)
}
