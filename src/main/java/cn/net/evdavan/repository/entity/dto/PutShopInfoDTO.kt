/*
 * Envelope holding the shop and company details returned for a device id. code defaults to 0 when
 * absent, and every other field may be null, including devId and cityName.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class PutShopInfoDTO : BaseDTO<PutShopInfoDTO.PutShopInfo>() {
    data class PutShopInfo(
        val code: Int = 0,
        val name: String? = null,
        val companyId: Int? = null,
        val companyType: String? = null,
        val alias: String? = null,
        val leadingPhone: String? = null,
        val faqPhone: String? = null,
        val deviceCompanyName: String? = null,
        val devId: String? = null,
        val cityName: String? = null,
    ) : Data, Serializable
}
