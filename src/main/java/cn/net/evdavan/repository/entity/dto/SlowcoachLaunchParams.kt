package cn.net.evdavan.repository.entity.dto

/**
 * slow coach launch parameters
 *
 * @param needScanBeforeOpen whether a scan is required before opening
 * @param onlineCsParams online service launch parameters
 */
data class SlowcoachLaunchParams(
    val needScanBeforeOpen: Boolean,
    val onlineCsParams: Map<String, String>,
)
