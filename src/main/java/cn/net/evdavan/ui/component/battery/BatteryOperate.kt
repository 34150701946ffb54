/*
 * Shared suspend helpers for battery cabinet flows: checking whether an order is blocked from
 * exchange, finding an operating order by rent number, scanning a cabinet QR code, and showing
 * image notices that the server configures before cabinet or take operations. Each helper that
 * makes a request turns the shared loading indicator on first and turns it off in a finally block,
 * so it is cleared even if the request throws. orderItem, scanner and fetchBlock report failures
 * through toasts and return null, so callers can stop their flow. Subclasses reach every helper
 * through protected members.
 */
package cn.net.evdavan.ui.component.battery

import androidx.fragment.app.Fragment
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetOperatePopupDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.RestrictionNoticePopupType
import cn.net.evdavan.repository.entity.dto.TakeOperatePopupConfigDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.showRestrictionNoticeDialogSuspend
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.statistics.CosBuriedPoint

open class BatteryOperate(
    protected val dataRepository: DataRepository,
    protected val globalRepository: GlobalRepository,
    protected val locationRepository: LocationRepository,
    protected val cosBuriedPoint: CosBuriedPoint,
    protected val authenticationManager: AuthenticationManager? = null
) {

    /**
     * Returns true, after showing a tip dialog, when the rent order has a block record; the caller
     * should then stop. Only the first record is used. If onQuitLease is given, the dialog's
     * action button offers to quit the lease and return the battery, and passes the item to it.
     * Otherwise the button opens customer service.
     */
    protected suspend fun isBlockNo(
        fragment: Fragment,
        item: OrderListDTO.OrderItem,
        onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null
    ): Boolean {
        dataRepository.globalRepository.showLoading(true)
        val blockOrder = try {
            dataRepository.fetchBlockExchangeList(item.rentNo)
                .data?.firstOrNull()
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        if (blockOrder != null) {
            val isExitRent = null != onQuitLease
            // A block record without notice text falls back to a network-error message.
            val content = blockOrder.notice ?: "网络错误，请稍后重试！"
            val buttonText = when (isExitRent) {
                true -> "退租还电"
                else -> "联系客服"
            }
            CommonTipsDialog(
                fragment.requireContext(),
                "提示",
                content,
                buttonText,
                "确定",
                {
                    // isExitRent was fixed when the dialog was built, so the same branch the
                    // button label promised runs here.
                    when (isExitRent) {
                        true -> onQuitLease?.invoke(item)
                        else -> fragment.openCustomerService()
                    }
                }
            ).show()
            return true
        }
        return false
    }

    /**
     * Returns the operating order of the given type whose rentNo matches. A null list, an empty
     * list or a list without that number shows the response's error message as a toast and returns
     * null.
     */
    protected suspend fun orderItem(rentNo: String, type: CabinetOperate): OrderListDTO.OrderItem? {
        dataRepository.globalRepository.showLoading(true)
        val rentOrders = try {
            dataRepository.fetchOperatingOrderList(type)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        rentOrders.data?.firstOrNull { it.rentNo == rentNo }?.let {
            return it
        }
        globalRepository.showToast(rentOrders.safeErrorMessage)
        return null
    }

    protected suspend fun scanner(fragment: Fragment, hidePhoto: Boolean? = false): String? {
        // Hides any loading indicator before the scanner screen opens over it.
        globalRepository.showLoading(false)
        val code = fragment.requireContext().startScannerCoroutine(
            message = "请扫描换电柜二维码",
            hidePhoto = hidePhoto
        )
        // NoScanner returns null without a toast. Any other kind of code, or a cabinet code with
        // null or empty data, gets the wrong-code toast instead.
        if (code is QrDetail.NoScanner) return null
        if (code is QrDetail.Cabinet && !code.data.isNullOrEmpty()) return code.data
        globalRepository.showToast("请扫描正确的换电柜二维码")
        return null
    }

    /**
     * Returns the payload of a successful Resource, typed as its supertype M. Any other state
     * clears loading, shows the error toast and returns null, so a caller can write fetchBlock()
     * ?: return.
     */
    protected fun <T : M, M : Data> Resource<T>.fetchBlock(): M? {
        return when (this) {
            is Resource.Success -> data
            else -> {
                globalRepository.showLoading(false)
                globalRepository.showToast(safeErrorMessage)
                null
            }
        }
    }

    protected suspend fun showCabinetOperatePopupIfNeeded(
        fragment: Fragment,
        devId: String,
        companyId: Int,
        shopId: Int
    ) {
        // Reads the last known location without waiting for it. With no location, "0.0" is sent
        // for both lat and lng, and an empty city id is sent when getCityId returns null.
        val location = locationRepository.locationLiveData.value
        dataRepository.globalRepository.showLoading(true)
        val response = try {
            val lat = (location?.latitude ?: 0.0).toString()
            val lng = (location?.longitudu ?: 0.0).toString()
            dataRepository.fetchCabinetOperatePopup(
                devId,
                companyId,
                shopId,
                lat,
                lng,
                locationRepository.getCityId() ?: ""
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        (response as? Resource.Success<*>)?.data?.let { data ->
            val popup = data as? CabinetOperatePopupDTO.CabinetOperatePopup ?: return
            // A null needRemind counts as false.
            if (popup.needRemind != true) return
            showRestrictionNoticeIfImage(
                fragment = fragment,
                type = popup.type,
                thumbnailUrl = popup.thumbnailUrl,
                expandedImageUrl = popup.expandedImageUrl
            )
        }
    }

    /**
     * Works like showCabinetOperatePopupIfNeeded, but the caller supplies the coordinates and city
     * id, and the config's show flag decides whether a notice appears.
     */
    protected suspend fun showTakeOperatePopupIfNeeded(
        fragment: Fragment,
        devId: String,
        companyId: Int,
        shopId: Int,
        latitude: String,
        longitude: String,
        cityId: String
    ) {
        dataRepository.globalRepository.showLoading(true)
        val response = try {
            dataRepository.fetchTakeOperatePopupConfig(
                devId,
                companyId,
                shopId,
                latitude,
                longitude,
                cityId
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        (response as? Resource.Success<*>)?.data?.let { data ->
            val config = data as? TakeOperatePopupConfigDTO.TakeOperatePopupConfig ?: return
            if (config.show != true) return
            showRestrictionNoticeIfImage(
                fragment = fragment,
                type = config.type,
                thumbnailUrl = config.thumbnailUrl,
                expandedImageUrl = config.expandedImageUrl
            )
        }
    }

    private suspend fun showRestrictionNoticeIfImage(
        fragment: Fragment,
        type: RestrictionNoticePopupType?,
        thumbnailUrl: String?,
        expandedImageUrl: String?
    ) {
        // A notice appears only when the thumbnail is non-blank, the type is IMAGE and the
        // fragment still has a context. The call then suspends until the dialog helper returns.
        val url = thumbnailUrl?.takeIf { it.isNotBlank() } ?: return
        if (type != RestrictionNoticePopupType.IMAGE) return
        val context = fragment.context ?: return
        context.showRestrictionNoticeDialogSuspend(
            url,
            expandedImageUrl
        )
    }
}
