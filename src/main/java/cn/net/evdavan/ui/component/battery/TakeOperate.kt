/*
 * Runs the battery-take flow for one rental order: it finds an order that allows taking, gets a
 * cabinet number from the caller or the scanner, then runs a fixed chain of checks before sending
 * the take command. The checks run in this order: nearby-cabinet lookup with an analytics event,
 * the distance limit, face verification for new orders, the cross-voltage alert, and the
 * take-check with its model-limit dialog. Each check returns true to stop the flow. Every network
 * call turns loading on and turns it off in a finally block, so the indicator clears even when the
 * call throws. Permission, dialog and verification callbacks become suspend results through
 * suspendCancellableCoroutine.
 */
package cn.net.evdavan.ui.component.battery

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.DistanceLimitationStatusEnum
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.dialog.batteryModelLimitDialogSuspend
import cn.net.evdavan.ui.dialog.changeBatteryModelDialogCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.TakeBP

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * Hands all five dependencies to BatteryOperate, whose orderItem, isBlockNo and scanner members
 * drive the first steps of take.
 */
class TakeOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint,
    authenticationManager: AuthenticationManager
) : BatteryOperate(
    dataRepository,
    globalRepository,
    locationRepository,
    cosBuriedPoint,
    authenticationManager
) {

    /**
     * 执行取电操作
     * @param fragment 当前Fragment
     * @param rentNo 租赁单号
     * @param devId 设备ID，为空时扫码获取
     * @param operateSuccessBack 操作成功后的返回参数
     * @param onQuitLease 退租回调
     */
    suspend fun take(
        fragment: Fragment,
        rentNo: String,
        operateSuccessBack: String? = null,
        devId: String? = null,
        onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null
    ) {
        // A null result covers both a missing order and an overdue one; for an overdue order
        // getTakeOrderItem has already shown its own toast before this one appears.
        val takeOrderItem = getTakeOrderItem(rentNo) ?: run {
            globalRepository.showToast("未查询到可取电订单")
            return  // 提前退出
        }

        // The order item and the quit-lease callback go to isBlockNo; a true result ends the flow
        // here without any further message.
        val isBlockNo = isBlockNo(fragment, takeOrderItem, onQuitLease)
        if (isBlockNo) return

        // A null or blank devId means the user must scan; a null scan result ends the flow
        // silently.
        val cabinetNo: String = if (devId.isNullOrBlank()) {
            scanner(fragment) ?: return
        } else {
            devId
        }

        // 1. 获取附近扫码电柜信息
        dataRepository.globalRepository.showLoading(true)
        // The lookup may yield null, and every later use of nearestCabinetInfo accepts null.
        val nearestCabinetInfo = try {
            getNearestSeveralStatusCabinetInfo(cabinetNo, rentNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        // 2. 记录扫码电柜信息
        cosBuriedPoint.send(
            TakeBP(
                userLatAndLng(),
                getScanCabinetInfoJson(nearestCabinetInfo?.theCabinetCurrentlyScanned)
            ).scanBrowse()
        )

        // 3. 检查取电电柜距离限制
        val distanceLimit = takeDistanceLimit(fragment, cabinetNo, rentNo, nearestCabinetInfo)
        // True means the user was blocked by the distance rule or chose not to continue.
        if (distanceLimit) return

        // 4. 检查新订单权限
        dataRepository.globalRepository.showLoading(true)
        // The whole Resource is passed on, because checkNewOrderAuth reads only its data and
        // ignores the status.
        val newOrderAuth = try {
            dataRepository.fetchCheckNewOrderAuth(rentNo)
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // take stops whenever this yields true, which happens only when verification was required
        // and its callback reported true; when no verification is needed the result is false and
        // the flow continues.
        val authCompleted = checkNewOrderAuth(fragment, rentNo, cabinetNo, newOrderAuth)
        if (authCompleted) return

        // 5. 严重跨压取电检查
        val takeCrossVoltage = takeCrossVoltage(fragment, rentNo, cabinetNo)
        // True when the user declined the agreement dialog, or when the user closed an alert that
        // is forced.
        if (takeCrossVoltage) return

        // 6. 取电检查
        dataRepository.globalRepository.showLoading(true)
        // Only data is read, so both "no limit" and a failed request give null and skip the dialog
        // below.
        val batteryModelLimit = try {
            dataRepository.fetchTakeCheck(rentNo, cabinetNo).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        // A non-null limit supplies tips for the dialog and, later, extraParam and
        // targetBatteryTypeId for takeRequest; a missing shopId is sent as 0.
        if (batteryModelLimit != null) {
            val batteryModelLimitDialog = fragment.requireContext().batteryModelLimitDialogSuspend(
                batteryModelLimit.tips
            )
            // The dialog result false means the user declined, so no take request is sent.
            if (!batteryModelLimitDialog) return
        }

        // 7. 最终执行取电操作
        takeRequest(
            fragment, rentNo, cabinetNo, takeOrderItem.companyId, takeOrderItem.shopId ?: 0,
            batteryModelLimit?.extraParam, batteryModelLimit?.targetBatteryTypeId,
            operateSuccessBack
        )
    }

    /**
     * 检查取电严重跨压
     */
    private suspend fun takeCrossVoltage(
        fragment: Fragment,
        rentNo: String,
        cabinetId: String
    ): Boolean {
        // The config is requested with the TAKE source type and the cabinet id; a null config
        // means no alert and the flow continues.
        dataRepository.globalRepository.showLoading(true)
        val unifiedConfig = try {
            dataRepository.fetchUnifiedConfig(ChangeBatteryModalSourceTypeEnum.TAKE, cabinetId).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        unifiedConfig?.let {
            if (it.alert == true) {
                // With force true the other button reads "关闭" and ends the flow; with force false
                // it reads "正常取电" and lets the flow continue.
                val force = it.force == true
                val buttonType = if (force) "关闭" else "正常取电"
                val modelSwitch = fragment.requireActivity().changeBatteryModelDialogCoroutine(
                    it.title,
                    it.content,
                    buttonType
                )
                // Choosing the first option opens the agreement dialog. Only an explicit false
                // result stops the flow, so a true or null result lets it continue.
                if (modelSwitch.first) {
                    val agreementDialog = ChangeModelAgreementDialog(ChangeBatteryModalSourceTypeEnum.TAKE, rentNo)
                    val showSuspend = agreementDialog.showSuspend(fragment.parentFragmentManager)
                    return showSuspend == false
                } else {
                    // Declining the switch returns force: for example, force=true gives true and
                    // ends take, while force=false gives false and continues normally.
                    return force
                }
            } else {
                return false
            }
        }

        return false
    }

    /**
     * 获取取电订单
     */
    private suspend fun getTakeOrderItem(rentNo: String): OrderListDTO.OrderItem? {
        // orderItem is asked for the order by rentNo with the Take operation; its null result
        // passes straight through.
        val takeOrderItem = orderItem(rentNo, CabinetOperate.Take())

        takeOrderItem?.let {
            // Only an explicit false blocks; a null isTakeBattery is treated as allowed.
            if (takeOrderItem.isTakeBattery == false) {
                globalRepository.showToast("您的订单已逾期，续租后可使用取电功能")
                return null
            }

            return takeOrderItem
        }
        return null
    }

    /**
     * 检查电柜距离限制
     */
    private suspend fun takeDistanceLimit(
        fragment: Fragment,
        devId: String,
        rentNo: String,
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?
    ): Boolean {
        dataRepository.globalRepository.showLoading(true)
        val attachInfo = try {
            dataRepository.fetchCabinetAttachInfo(
                devId, rentNo
            ).data
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }

        // If attach info is null, or any of status, threshold, lat or lng is missing, the order is
        // treated as having no distance limit.
        attachInfo?.let { cabinetAttachInfo ->
            val distanceLimitationStatusEnum = cabinetAttachInfo.distanceLimitationStatus ?: return false
            val distanceLimitationNum = cabinetAttachInfo.distanceLimitationNum ?: return false
            val lat = cabinetAttachInfo.lat ?: return false
            val lng = cabinetAttachInfo.lng ?: return false

            // The status string is upper-cased before it is compared, so "none" also disables the
            // check.
            if (distanceLimitationStatusEnum.uppercase() == DistanceLimitationStatusEnum.NONE.name) {
                return false
            }

            // A threshold of zero or less also disables the check.
            if (distanceLimitationNum <= 0) return false

            // If location permission is denied, the distance is never measured and the rules
            // dialog is shown straight away.
            if (locationPermission(fragment)) {
                val locationDO = locationRepository.locationLiveData.value
                // Distance is in metres between the cached user position and the cabinet; a
                // missing location becomes (0,0). With a threshold of 500, a measured 320 passes,
                // while 800 falls through to the dialog.
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(locationDO?.latitude ?: 0.0, locationDO?.longitudu ?: 0.0),
                    LatLng(lat, lng))
                if (distance < distanceLimitationNum) return false
            }

            val parameter = takeRulesJudgeDialog(
                fragment,
                distanceLimitationStatusEnum,
                cabinetAttachInfo.distanceLimitationMsg,
                nearestSeveralStatusCabinet
            )
            // The dialog's result becomes the return value, so true stops take.
            if (parameter) return true
        }

        return false
    }

    /**
     * The permission callback's granted flag becomes the suspend result.
     */
    private suspend fun locationPermission(fragment: Fragment) = suspendCancellableCoroutine<Boolean> { continuation ->
        PermissionUtil().location(fragment) { granted ->
            continuation.resume(granted, null)
        }
    }

    /**
     * 获取取电规则判断弹窗
     */
    private suspend fun takeRulesJudgeDialog(
        fragment: Fragment,
        distanceLimitationStatus: String,
        contents: String?,
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        val isRestriction = when (distanceLimitationStatus.uppercase()) {
            // Only RESTRICTION is a hard block; SUGGESTION and any unknown status are treated as
            // advisory.
            DistanceLimitationStatusEnum.RESTRICTION.name -> true
            DistanceLimitationStatusEnum.SUGGESTION.name -> false
            else -> false
        }

        val positiveText = if (isRestriction) "我知道了" else "继续取电"
        val negativeText = if (isRestriction) "联系客服" else "暂不取电"
        val positiveTextColor = if (isRestriction) ContextCompat.getColor(fragment.requireContext(), R.color.theme_color) else null
        // A null or empty server message falls back to the built-in distance warning.
        val content = if (contents.isNullOrEmpty()) "系统校验您与电柜距离可能较远，\n请您走近一些再试。" else contents

        val commonTipsDialog = CommonTipsDialog(
            fragment.requireContext(),
            "提示",
            content,
            positiveText,
            negativeText,
            {
                sendTakeBuriedPoint(nearestSeveralStatusCabinet, true, isRestriction)
                // On the positive button, a restriction resumes true and stops take after it is
                // acknowledged; a suggestion resumes false, so the user continues taking.
                continuation.resume(isRestriction, null)
            },
            {
                if (isRestriction) fragment.openCustomerService()
                sendTakeBuriedPoint(nearestSeveralStatusCabinet, false, isRestriction)
                // The negative button always stops take, and for a restriction it also opens
                // customer service.
                continuation.resume(true, null)
            },
            confirmTextColor = positiveTextColor
        )
        commonTipsDialog.show()

        // The browse event is sent as soon as the dialog is shown; the click events follow from
        // the buttons with the same restriction flag.
        sendTakeBuriedPoint(nearestSeveralStatusCabinet, null, isRestriction)
    }

    /**
     * 发送取电规则判断弹窗埋点
     * @param nearestSeveralStatusCabinet 电柜信息
     * @param tipsConfirm 规则提示确定点击的标识
     * @param neverRent 禁止租借本电柜标识
     */
    private fun sendTakeBuriedPoint(
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?,
        tipsConfirm: Boolean?,
        neverRent: Boolean
    ) {
        // Every event carries the user position plus JSON for the scanned, nearest available,
        // nearest unavailable and nearest offline cabinets, each of which may be null.
        val takeBP = TakeBP(
            userLatAndLng(),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.theCabinetCurrentlyScanned),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestAvailableCabinet),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestUnavailableCabinet),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestOfflineCabinet)
        )
        // The three values of tipsConfirm map to confirm, cancel and dialog-browse events.
        if (tipsConfirm == true) {
            takeBP.distanceConfirmClick(neverRent)
        } else if (tipsConfirm == false) {
            takeBP.distanceCancelClick(neverRent)
        } else if (tipsConfirm == null) {
            takeBP.distanceDialogBrowse(neverRent)
        }

        cosBuriedPoint.send(takeBP)
    }

    private suspend fun getNearestSeveralStatusCabinetInfo(
        devId: String,
        rentNo: String
    ): NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo? {
        // 获取用户当前位置信息
        val locationDO = locationRepository.getLocation()
        val lat = (locationDO?.latitude ?: 0.0).toString()
        val lng = (locationDO?.longitudu ?: 0.0).toString()
        // A missing or non-numeric city id becomes 0.
        val cityId = (locationRepository.getCityId()?.toIntOrNull()) ?: 0

        // 构建附近电柜查询参数
        val distanceBody = NearCabinetForBuriedLogBody(
            devId,
            lat,
            lng,
            cityId,
            rentNo
        )

        // Only the Resource data is returned, so a failed request appears as null.
        return dataRepository.fetchNearestSeveralStatusCabinetInfo(distanceBody).data
    }

    /**
     * 用户当前位置信息
     */
    private fun userLatAndLng() : JSONObject {
        // Reads the cached location without refreshing it; a missing value gives 0.0 for both
        // coordinates.
        val locationDO = locationRepository.locationLiveData.value
        val userLat = locationDO?.latitude ?: 0.0
        val userLng = locationDO?.longitudu ?: 0.0
        return JSONObject().apply {
            put("lat", userLat)
            put("lng", userLng)
        }
    }

    /**
     * 电柜信息埋点描述
     * @param scanCabinetInfo 扫码电柜信息
     */
    private fun getScanCabinetInfoJson(scanCabinetInfo: NearestSeveralStatusCabinetDTO.SingleStatusCabinetInfo?) : JSONObject? {
        // A null cabinet gives null, so absent cabinets appear as missing JSON in the event.
        if (scanCabinetInfo == null) return null

        val locationDO = locationRepository.locationLiveData.value
        val userLat = locationDO?.latitude ?: 0.0
        val userLng = locationDO?.longitudu ?: 0.0
        val curLat = LatLng(userLat, userLng)
        // The cabinet's manual coordinates are used, with 0.0 when either is missing.
        val latLng = LatLng(scanCabinetInfo.latitudeManual ?: 0.0, scanCabinetInfo.longitudeManual ?: 0.0)

        return JSONObject().apply {
            put("lat", latLng.latitude)
            put("lng", latLng.longitude)
            put("id", scanCabinetInfo.devId)
            // Straight-line distance in metres from the cached user position to the cabinet.
            put("distance", AMapUtils.calculateLineDistance(curLat, latLng))
        }
    }

    /**
     * 检查新订单权限
     */
    private suspend fun checkNewOrderAuth(
        fragment: Fragment,
        rentNo: String,
        devId: String,
        newOrderAuth: Resource<NewOrderAuthDTO.NewOrderAuthInfo>
    ) = suspendCancellableCoroutine<Boolean> { continuation ->

        if (newOrderAuth.data?.needAuthentication == true) {
            // Verification is started only when data explicitly says it is needed; the callback's
            // result.result becomes the return value.
            authenticationManager?.startFaceVerification(
                fragment.requireActivity(),
                FaceBusinessInfo.NewOrder(rentNo, devId)
            ) { result ->
                continuation.resume(result.result, null)
            }
        } else {
            // No verification needed gives false, so take continues.
            continuation.resume(false)
        }
    }

    /**
     * 执行取电请求
     * @param fragment 当前Fragment
     * @param rentNo 租赁单号
     * @param cabinetNo 电柜编号
     * @param companyId 公司ID
     * @param shopId 门店ID
     * @param extraParams 额外参数
     * @param targetBatteryTypeId 目标电池类型ID
     * @param operateSuccessBack 操作成功后的返回参数
     * @return 是否成功
     */
    private suspend fun takeRequest(
        fragment: Fragment,
        rentNo: String,
        cabinetNo: String,
        companyId: Int,
        shopId: Int,
        extraParams: String? = null,
        targetBatteryTypeId: Int? = null,
        operateSuccessBack: String? = null
    ): Boolean {
        // 获取位置信息
        dataRepository.globalRepository.showLoading(true)
        // Location is fetched again here, so the coordinates sent with the take command reflect
        // the position at this moment.
        val locationDO = try {
            locationRepository.getLocation()
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        val lat = (locationDO?.latitude ?: 0.0).toString()
        val lng = (locationDO?.longitudu ?: 0.0).toString()
        // A missing city id becomes an empty string here; cityId goes only to the popup, not to
        // fetchTakeBattery.
        val cityId = locationRepository.getCityId() ?: ""

        // 显示操作提示弹窗
        showTakeOperatePopupIfNeeded(
            fragment,
            cabinetNo,
            companyId,
            shopId,
            lat,
            lng,
            cityId
        )

        dataRepository.globalRepository.showLoading(true)
        val response = try {
            // A null extraParams is sent as an empty string, while targetBatteryTypeId may be
            // null.
            dataRepository.fetchTakeBattery(
                rentNo, cabinetNo, extraParams.orEmpty(), targetBatteryTypeId, lat, lng
            )
        } finally {
            dataRepository.globalRepository.showLoading(false)
        }
        // 处理错误情况
        if (response is Resource.DataError) {
            // 使用when语句处理特定错误码
            when (response.status) {
                "limit_take_battery", "voltage_battery_no_match", "guide_to_recommend_nearby_cabinet" -> {
                    // These three status codes send the user to the recommended cabinet list,
                    // keyed by the Take type, the cabinet and the rent number.
                    fragment.findNavController().navigate(
                        R.id.recommendBikeCabinetListFragment,
                        Bundle().apply {
                            putSerializable("type", CabinetOperate.Take())
                            putString("cabinetId", cabinetNo)
                            putString("rentNo", rentNo)
                        }
                    )
                    return false
                }

                "contact_customer_service" -> {
                    // This code routes the user to customer service with no toast.
                    fragment.openCustomerService()
                    return false
                }

                else -> {
                    // Any other error code shows the server message.
                    globalRepository.showToast(response.safeErrorMessage)
                    return false
                }
            }
        }
        // 处理成功响应
        response.data?.let {
            // 检查是否需要H5通信
            if (!it.node.isNullOrBlank()) {
                // A non-blank node sends the user to the H5 polling page with the battery number
                // and operation timeout.
                fragment.findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.Polling().get(rentNo, cabinetNo, it.batteryNo, it.operateTimeOut, CabinetOperate.Take())
                )
            } else { // 跳转到操作结果页面
                // Otherwise the result page gets the command code, used with the cabinet and order
                // to follow up, and the caller's success-return value.
                fragment.findNavController().navigate(
                    R.id.cabinetOperateResultFragment,
                    Bundle().apply {
                        putSerializable("type", CabinetOperate.Take())
                        putString("rentNo", rentNo)
                        putString("sendCommandCode", it.sendCommandCode)
                        putString("cabinetId", cabinetNo)
                        putString("operateSuccessBack", operateSuccessBack)
                    }
                )
            }
            // True only after one of the two navigations above.
            return true
        }

        // Reached when the response is not a DataError yet carries no data, so the user still sees
        // the error message.
        globalRepository.showToast(response.safeErrorMessage)
        return false
    }

}
