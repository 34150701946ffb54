package cn.net.evdavan.ui.component.changeModel

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * Only the companion factories create directions here. Each global action delegates to
 * NavigationDirections, so every screen using it builds the same action with the same defaults.
 */
class ChangeModelReturnBatteryFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    @CheckResult
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * batteryNo is required but may be null. operateSuccessBack defaults to an empty string rather
     * than null, so callers that omit it pass "".
     */
    @CheckResult
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
      isBackBatteryUser: Boolean = false,
      operateSuccessBack: String? = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
