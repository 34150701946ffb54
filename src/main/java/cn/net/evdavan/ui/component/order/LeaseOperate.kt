/*
 * Runs the battery lease flow. lease first loads the lease state, then tries the no-code path,
 * then quick buy, and finally cabinet QR scanning, stopping at the first path that reports it
 * handled the request. Every path ends in navigateAgreement. That method either opens the no-code
 * H5 page directly, or picks a battery type, shows an agreement dialog and opens the same page
 * with the protocol number. The global loading indicator is switched on and off across these
 * suspending steps. The cabinet selection dialog is turned into a suspending call, and location
 * refreshes run on a private IO scope.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.ui.component.agreement.AgreementDialog
import cn.net.evdavan.ui.dialog.NoCodeCabinetSelectDialog
import cn.net.evdavan.ui.dialog.confirmDialogSuspend
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Home

import dagger.Module

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Module
class LeaseOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : OrderOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {
    /**
     * Coroutines launched here are not children of the suspended lease call, so cancelling the
     * lease does not cancel a cabinet refresh that has already started.
     */
    private val dialogScope = CoroutineScope(Dispatchers.IO)

    /**
     * Outcome of the cabinet dialog. Closed ends the flow as handled, ScanRent lets lease fall
     * through to quick buy and scanning, and ConfirmRent carries the cabinet to rent from.
     */
    private sealed class NoCodeCabinetSelectionResult {
        object Closed : NoCodeCabinetSelectionResult()
        // The cabinet may be null here; it is only read for the statistics event.
        data class ScanRent(val cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo?) :
            NoCodeCabinetSelectionResult()

        // Non-null, because its cabinet and shopId become the devId and shopId for navigation.
        data class ConfirmRent(val cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo) :
            NoCodeCabinetSelectionResult()
    }

    // 依次尝试免扫码下单、快捷购买，最后回落到扫码下单
    suspend fun lease(
        fragment: Fragment,
        noCodeType: NoCodeEnterType? = null,
    ) {
        // Loading is shown before the first network call; each path hides it before it shows its
        // own dialog or toast.
        globalRepository.showLoading(true)
        // A null lease config aborts the whole flow before any path is tried.
        dataRepository.fetchLeaseState().fetchBlock<LeaseConfigDTO.LeaseConfig>() ?: return
        if (noCodeType != null) {
            // True when the no-code path navigated, showed its own error toast, or the user closed
            // the cabinet dialog; false falls through to quick buy.
            val handled = noCodeLease(fragment, noCodeType)
            if (handled) {
                return
            }
        }
        // True whenever the city has quick-buy data, so scanLease runs only when there is no city
        // id or no data.
        val usedFastLease = fastLease(fragment)
        if (usedFastLease) {
            return
        }
        scanLease(fragment)
    }

    private suspend fun navigateAgreement(
        fragment: Fragment,
        batteryList: List<BatteryGoods>? = null,
        companyId: Int? = null,
        devId: String,
        shopId: Int,
        noCode: Boolean = false,
        cityName: String? = null
    ) {
        // The no-code route skips battery selection and the agreement dialog entirely.
        if (noCode) {
            fragment.findNavController()
                .navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.NoCodeLease().get(
                        devId = devId,
                        shopId = shopId,
                        cityName = cityName,
                        companyId = companyId
                    )
                )
            return
        }
        // Null means no battery is available or the user cancelled the type dialog; either way the
        // flow stops here.
        val shopGoods = batteryGoods(
            fragment = fragment,
            batteryList = batteryList,
            shop = shopId,
            devId = devId,
            companyId = companyId
        ) ?: return
        val batteryId = shopGoods.code
        // The chosen goods may name their own shop and company, and these override the arguments
        // for the agreement dialog only; the navigation below passes the original shopId and
        // companyId.
        val realShopId = shopGoods.shopId ?: shopId
        val realCompanyId = shopGoods.companyId ?: companyId
        val agreementDialog = AgreementDialog(
            tp = "ls",
            devId = devId,
            companyId = realCompanyId,
            shopId = realShopId,
            typeCode = batteryId
        )
        // Null when the agreement dialog ends without a protocol code, which stops the flow
        // without navigating.
        val agreementCode = agreementDialog.showSuspend(fragment.parentFragmentManager) ?: return
        fragment.findNavController()
            .navigate(
                R.id.web_native_fragment,
                H5BusinessType.NoCodeLease().get(
                    devId = devId,
                    shopId = shopId,
                    protocolNo = agreementCode,
                    typeCode = batteryId,
                    cityName = cityName,
                    companyId = companyId
                )
            )
    }

    private suspend fun batteryGoods(
        fragment: Fragment,
        batteryList: List<BatteryGoods>? = null,
        shop: Int,
        devId: String,
        companyId: Int? = null
    ): BatteryGoods? {
        // The shop goods are fetched only when the caller passed no list or an empty list, and
        // loading is shown around that fetch.
        val batteries = if (batteryList.isNullOrEmpty()) {
            globalRepository.showLoading(true)
            val result = dataRepository.fetchShopGoods(
                shopId = "$shop",
                devId = devId
            ).fetchBlock<ShopGoodsTypeDTO.ShopGoodsType>()
            val batteryGoods = result?.battery
            globalRepository.showLoading(false)
            batteryGoods
        } else batteryList

        if (batteries.isNullOrEmpty()) {
            globalRepository.showToast("暂无电池，请更换换电柜")
            return null
        }
        val shopGoods = batteries[0]
        // With a single battery type, e.g. size 1, it is returned without asking; the dialog
        // appears only for two or more types.
        if (batteries.size <= 1) return shopGoods
        // The dialog returns the chosen code, or null on cancel.
        val code = fragment.requireContext().selectBatteryGoodsDialog(batteries, companyId) ?: return null
        // If two goods share a code, the first match wins.
        return batteries.firstOrNull { it.code == code }
    }

    private suspend fun scanLease(
        fragment: Fragment
    ) {
        globalRepository.showLoading(false)
        // The scan prompt is shown until the user accepts it once; the saved flag makes later
        // scans go straight to the scanner, and declining ends the flow.
        if (!dataRepository.hasRentScanCabinetConfig()) {
            val isUse = fragment.requireContext().confirmDialogSuspend(
                title = "请扫描换电柜",
                tips = "",
                img = R.drawable.scan_cabinet_qr,
                button = "扫描换电柜"
            )
            if (isUse) dataRepository.saveSupportScanCabinetConfig(true)
            else return
        }

        // Returns the scanned cabinet id, or null when scanning is cancelled.
        val cabinet = fragment.scanner()
            ?: return

        globalRepository.showLoading(true)
        val shop = dataRepository.fetchPutShopInfo(cabinet)
            .fetchBlock<PutShopInfoDTO.PutShopInfo>()
            ?: return
        globalRepository.showLoading(false)
        navigateAgreement(
            fragment = fragment,
            companyId = shop.companyId,
            devId = cabinet,
            shopId = shop.code ?: 0
        )
    }

    // 快捷购买
    private suspend fun fastLease(
        fragment: Fragment
    ): Boolean {
        val cityId = locationRepository.getCityId()
        // Without a city id the method returns false before loading is shown, so lease goes on to
        // scanning.
        if (cityId.isNullOrEmpty()) return false
        globalRepository.showLoading(true)
        val goodsType = dataRepository.fetchFastRentGoodsType(
            cityId = cityId
        ).data ?: let {
            globalRepository.showLoading(false)
            return false
        }
        val shop: ShopOutlet? = goodsType.shopAndCompanyInfo
        val battery: List<BatteryGoods>? = goodsType.battery

        // Without shop info, the devId is empty and the shop id below falls back to 0.
        val devId = shop?.devId ?: ""
        val config = dataRepository.fetchAgreementConfig(
            companyId = shop?.companyId,
        ).fetchBlock<AgreementConfigDTO.AgreementConfig>()
        globalRepository.showLoading(false)
        // A missing agreement config counts as no-code disabled, which routes through battery
        // selection and the agreement dialog.
        val isOpenNoCode = config?.isOpenNoCode ?: false
        navigateAgreement(
            fragment = fragment,
            batteryList = battery,
            companyId = shop?.companyId,
            devId = devId,
            shopId = shop?.code ?: 0,
            noCode = isOpenNoCode,
            cityName = shop?.cityName
        )
        // Reported as handled even if navigateAgreement stopped early, so scanning is not tried
        // afterwards.
        return true
    }

    private suspend fun noCodeLease(
        fragment: Fragment,
        noCodeType: NoCodeEnterType
    ): Boolean {
        val cityId = locationRepository.getCityId()
        // A null city id is sent as an empty string; a missing response or flag means no-code is
        // closed for the city.
        val isOpenNoCode = dataRepository.fetchNoScanOrderCity(cityId ?: "")
            .data?.noCodeFlag ?: false
        // Toasts and returns false, so lease still tries quick buy and scanning.
        if (!isOpenNoCode) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请使用扫码下单")
            return false
        }

        // A cabinet entry already names its cabinet, so no lookup or dialog is needed; a
        // non-numeric shopId becomes 0.
        if (noCodeType is NoCodeEnterType.Cabinet) {
            globalRepository.showLoading(false)
            val devId = noCodeType.devId ?: ""
            val shopId = noCodeType.shopId?.toIntOrNull() ?: 0
            navigateAgreement(
                fragment = fragment,
                devId = devId,
                shopId = shopId,
                noCode = true
            )
            return true
        }

        // If no location is known, the string template yields the text null for both coordinates,
        // unlike the refresh below, which sends 0.0.
        val location = locationRepository.locationLiveData.value
        val nearCabinetCacheResource = dataRepository.getNoScanNearCabinetInfo(
            cityId = locationRepository.getCityId() ?: "",
            shopId = noCodeType.shopId,
            latitude = "${location?.latitude}",
            longitude = "${location?.longitudu}"
        )
        val noCodeCabinetPayload = nearCabinetCacheResource.data
        val cabinetInfoList = noCodeCabinetPayload?.nearCabinetViewList ?: emptyList()
        // More than one nearby cabinet forces the selection dialog whatever the entry type.
        val isSelectCabinet = cabinetInfoList.size > 1
        var canUseCabinetInfo = resolvePreferredNoCodeCabinet(noCodeCabinetPayload)
        // With no usable cabinet, a Coupon entry falls through to quick buy, a Shop entry ends
        // with the server's error message, and other entry types go on to the dialog.
        if (canUseCabinetInfo?.cabinet.isNullOrEmpty()) {
            if (noCodeType is NoCodeEnterType.Coupon) {
                return false
            } else if (noCodeType is NoCodeEnterType.Shop) {
                globalRepository.showLoading(false)
                globalRepository.showToast(nearCabinetCacheResource.safeErrorMessage)
                return true
            }
        }
        // A Home entry always shows the dialog, even with a single cabinet, so the user confirms
        // before renting.
        if (noCodeType is NoCodeEnterType.Home || isSelectCabinet) {
            globalRepository.showLoading(false)
            when (val selectionResult = selectNoCodeCabinet(fragment, noCodeCabinetPayload)) {
                is NoCodeCabinetSelectionResult.Closed -> return true
                is NoCodeCabinetSelectionResult.ScanRent -> return false
                is NoCodeCabinetSelectionResult.ConfirmRent -> {
                    canUseCabinetInfo = selectionResult.cabinetInfo
                }
            }
        }
        globalRepository.showLoading(false)
        // A missing cabinet or shop id falls back to an empty devId and shop 0.
        val devId = canUseCabinetInfo?.cabinet ?: ""
        val shopId = canUseCabinetInfo?.shopId?.toIntOrNull() ?: 0
        navigateAgreement(
            fragment = fragment,
            devId = devId,
            shopId = shopId,
            noCode = true
        )
        return true
    }

    /**
     * Picks the first nearby cabinet as the default; null when the payload or the list is missing
     * or empty.
     */
    private fun resolvePreferredNoCodeCabinet(
        noCodeCabinetPayload: NearCabinetInfoDTO.NoCodeCabinetPayload?
    ): NearCabinetInfoDTO.NearCabinetInfo? {
        val cabinetInfoList = noCodeCabinetPayload?.nearCabinetViewList ?: emptyList()
        return cabinetInfoList.firstOrNull()
    }

    /**
     * Reloads nearby cabinets without a shop filter, using 0.0 for any coordinate that is unknown.
     */
    private suspend fun fetchLatestNoCodeCabinetPayload(): NearCabinetInfoDTO.NoCodeCabinetPayload? {
        val location = locationRepository.locationLiveData.value
        return dataRepository.getNoScanNearCabinetInfo(
            cityId = locationRepository.getCityId() ?: "",
            latitude = "${location?.latitude ?: 0.0}",
            longitude = "${location?.longitudu ?: 0.0}"
        ).data
    }

    /**
     * Wraps the dialog and sends one statistics event for a scan or confirm choice; closing the
     * dialog sends nothing.
     */
    private suspend fun selectNoCodeCabinet(
        fragment: Fragment,
        noCodeCabinetPayload: NearCabinetInfoDTO.NoCodeCabinetPayload?
    ): NoCodeCabinetSelectionResult {
        val selectionResult = awaitNoCodeCabinetSelection(fragment, noCodeCabinetPayload)
        when (selectionResult) {
            is NoCodeCabinetSelectionResult.Closed -> Unit
            is NoCodeCabinetSelectionResult.ScanRent -> {
                cosBuriedPoint.send(
                    Home().leaseNoCodeScan(
                        companyId = selectionResult.cabinetInfo?.companyId,
                        devId = selectionResult.cabinetInfo?.cabinet
                    )
                )
            }

            is NoCodeCabinetSelectionResult.ConfirmRent -> {
                cosBuriedPoint.send(
                    Home().leaseNoCodeBuy(
                        companyId = selectionResult.cabinetInfo.companyId,
                        devId = selectionResult.cabinetInfo.cabinet
                    )
                )
            }
        }
        return selectionResult
    }

    private suspend fun awaitNoCodeCabinetSelection(
        fragment: Fragment,
        noCodeCabinetPayload: NearCabinetInfoDTO.NoCodeCabinetPayload?
    ): NoCodeCabinetSelectionResult = suspendCancellableCoroutine { continuation ->
        val dialog = NoCodeCabinetSelectDialog(fragment.requireContext())
        // Guards against resuming twice, e.g. a ConfirmRent action whose dialog is then dismissed
        // would call finishSelection a second time.
        var hasCompleted = false

        fun finishSelection(result: NoCodeCabinetSelectionResult) {
            // The isCompleted check also covers cancellation, so the dismiss triggered by
            // invokeOnCancellation does not try to resume.
            if (hasCompleted || continuation.isCompleted) return
            hasCompleted = true
            continuation.resume(result, null)
        }

        dialog.renderNoCodeCabinetPayload(noCodeCabinetPayload)
        dialog.onAction = { action ->
            when (action) {
                is NoCodeCabinetSelectDialog.Action.Close -> {
                    finishSelection(NoCodeCabinetSelectionResult.Closed)
                }

                is NoCodeCabinetSelectDialog.Action.ScanRent -> {
                    finishSelection(NoCodeCabinetSelectionResult.ScanRent(action.cabinetInfo))
                }

                is NoCodeCabinetSelectDialog.Action.ConfirmRent -> {
                    finishSelection(NoCodeCabinetSelectionResult.ConfirmRent(action.cabinetInfo))
                }

                is NoCodeCabinetSelectDialog.Action.RefreshLocation -> {
                    // A refresh leaves the selection open; the dialog is only re-rendered, on the
                    // main thread, with the new payload.
                    dialogScope.launch {
                        val nearCabinetInfo = fetchLatestNoCodeCabinetPayload()
                        withContext(Dispatchers.Main) {
                            dialog.renderNoCodeCabinetPayload(nearCabinetInfo)
                        }
                    }
                }
            }
        }
        // Any dismissal not preceded by an action counts as Closed, so the caller is never left
        // suspended.
        dialog.setOnDismissListener {
            finishSelection(NoCodeCabinetSelectionResult.Closed)
        }
        // Cancelling the waiting coroutine closes a dialog that is still visible.
        continuation.invokeOnCancellation {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // The dialog is shown only after all listeners are set, so no early action or dismissal is
        // missed.
        dialog.show()
    }

}
