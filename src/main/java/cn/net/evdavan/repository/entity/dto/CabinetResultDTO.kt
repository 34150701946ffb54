package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CabinetResultDTO : BaseDTO<CabinetResultDTO.CabinetResult>() {
    data class CabinetResult(
        val sceneValue: Int? = null,
        val flag: Boolean? = null,
        val countdown: Int? = null,
        val noticeMsg: String? = null,
        val isShowCountdown: Boolean? = null,
        val failNo: String? = null,
        val isTurnBluetooth: Boolean? = null,
        var turnBluetooth: Boolean? = null,
    ) : Data, Serializable
}
