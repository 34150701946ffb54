/*
 * Mutable holder for over-temperature powering state, its timing and usage counters, and the
 * notice texts. Every property is nullable and defaults to null, so any subset can be set.
 */
package cn.net.evdavan.repository.entity.dto

data class OverTempPowerView(
    var overTempButton: Boolean? = null,
    var overTempPowering: Boolean? = null,
    var overTempPowerRemainTime: Long? = null,
    var overTempPowerDurationMinutes: Int? = null,
    var overTempPowerTotalCount: Int? = null,
    var overTempPowerUsedCount: Int? = null,
    var overTempPowerNoticeTitle: String? = null,
    var overTempPowerNoticeContent: String? = null,
    var overTempPowerNoticeButtonText: String? = null,
)
