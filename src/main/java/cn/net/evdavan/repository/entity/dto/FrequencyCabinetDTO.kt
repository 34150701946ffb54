/*
 * Types a BaseDTO payload as a cached list of low-frequency cabinets, alongside lists of company
 * ids, rented battery numbers and cross battery types. Each cabinet carries its position, use
 * count, empty-door count, distance and busy flag.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class FrequencyCabinetDTO : BaseDTO<FrequencyCabinetDTO.FrequencyCabinet>() {
    data class FrequencyCabinet(
        val cacheLowFrequencyList: List<CacheLowFrequencyList>? = null,
        val companyIds: List<Int>? = null,
        val rentBatteryNos: List<String>? = null,
        val crossBatteryTypes: List<Int>? = null,
    ) : Data, Serializable

    /**
     * companyId is a String while the payload's companyIds holds Ints, so matching the two needs a
     * conversion.
     */
    data class CacheLowFrequencyList(
        val devId: String? = null,
        val companyId: String? = null,
        val name: String? = null,
        val address: String? = null,
        val latitudeManual: Double? = null,
        val longitudeManual: Double? = null,
        val installPosition: String? = null,
        val useNum: Int? = null,
        val emptyDoorNum: Int? = null,
        val distance: Double? = null,
        val busy: Boolean? = null,
    ) : Data, Serializable
}
