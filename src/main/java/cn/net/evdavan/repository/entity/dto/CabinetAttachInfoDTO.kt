package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CabinetAttachInfoDTO : BaseDTO<CabinetAttachInfoDTO.CabinetAttachInfo>() {
    data class CabinetAttachInfo(
        val devId: String? = null,
        val name: String? = null,
        val address: String? = null,
        /** DistanceLimitationStatusEnum name: NONE, SUGGESTION or RESTRICTION. */
        val distanceLimitationStatus: String? = null,
        /** Metres from the cabinet within which a take needs no confirmation. */
        val distanceLimitationNum: Int? = null,
        val distanceLimitationMsg: String? = null,
        val lat: Double? = null,
        val lng: Double? = null,
    ) : Data, Serializable
}
