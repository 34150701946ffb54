package cn.net.evdavan.repository.entity.dto

/**
 * The arguments an H5 page sends with its take-battery call.
 */
class TakeBatteryArgsDTO {
    data class TakeBatteryArgs(
        val rentNo: String? = null,
        val operateSuccessBack: String? = null,
        val blockOrderDialogConfirm: String? = null,
    )
}
