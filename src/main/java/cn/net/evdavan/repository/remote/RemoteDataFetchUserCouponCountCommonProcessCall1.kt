/*
 * Hands the discountMethodList string to service.fetchUserCouponCount and returns the Retrofit
 * Response as received.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import retrofit2.Response

internal suspend fun RemoteData.fetchUserCouponCountCommonProcessCall1(discountMethodList: String): Response<CouponCountDTO> {
    return service.fetchUserCouponCount(discountMethodList)
}
