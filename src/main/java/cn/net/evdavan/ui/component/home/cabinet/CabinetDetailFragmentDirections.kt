package cn.net.evdavan.ui.component.home.cabinet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * Only the companion factories create directions here. Global actions delegate to
 * NavigationDirections, so defaults match every other screen.
 */
class CabinetDetailFragmentDirections private constructor() {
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
     * batteryNo has no default and must be passed even when null. operateSuccessBack defaults to
     * "" rather than null.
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
