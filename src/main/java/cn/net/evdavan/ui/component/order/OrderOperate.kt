package cn.net.evdavan.ui.component.order

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.util.statistics.CosBuriedPoint
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base of the order operations (lease, renew, off-lease), like battery/BatteryOperate.
 */
open class OrderOperate(
    protected val dataRepository: DataRepository,
    protected val globalRepository: GlobalRepository,
    protected val locationRepository: LocationRepository,
    protected val cosBuriedPoint: CosBuriedPoint
) {

    /** The data of a Success; otherwise hides loading, shows the error and gives null. */
    protected fun <T> Resource<T>.fetchBlock(): T? {
        return when (this) {
            is Resource.Success -> data
            else -> {
                globalRepository.showLoading(false)
                globalRepository.showToast(safeErrorMessage)
                null
            }
        }
    }

    /** Scans a cabinet QR code; the cabinet code, or null when cancelled or not a cabinet. */
    protected suspend fun Fragment.scanner(): String? {
        globalRepository.showLoading(false)
        val code = requireContext().startScannerCoroutine(message = "请扫描换电柜二维码")
        if (code is QrDetail.NoScanner) return null
        if (code is QrDetail.Cabinet && !code.data.isNullOrEmpty()) return code.data
        globalRepository.showToast("请扫描正确的换电柜二维码")
        return null
    }

    /** Lets the user pick one battery model; the picked code, or null when dismissed. */
    protected suspend fun Context.selectBatteryGoodsDialog(list: List<BatteryGoods>, companyId: Int?): String? =
        suspendCancellableCoroutine { continuation ->
            val names = list.map { it.batteryGroupAliasName ?: it.showBatteryType }.toTypedArray()
            AlertDialog.Builder(this)
                .setTitle("请选择电池型号")
                .setItems(names) { _, which -> if (continuation.isActive) continuation.resume(list[which].code, null) }
                .setOnDismissListener { if (continuation.isActive) continuation.resume(null, null) }
                .show()
                .also { dialog -> continuation.invokeOnCancellation { dialog.dismiss() } }
        }
}
