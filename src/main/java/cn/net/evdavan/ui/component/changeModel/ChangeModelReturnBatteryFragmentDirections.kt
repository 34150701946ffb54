/*
 * Builds the navigation actions for the change-model return-battery screen by passing each call
 * straight to NavigationDirections, so this screen reuses the app-wide global actions. Each
 * function only returns a NavDirections value, and nothing moves until that value is handed to
 * navigation.
 */
package cn.net.evdavan.ui.component.changeModel

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor means no instance can be made, so callers use the companion functions
 * directly.
 */
class ChangeModelReturnBatteryFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * If called with no argument, the certification action carries CertificationReferer.DEFAULT.
     */
    @CheckResult
    public fun actionGlobalCertification(
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * operateSuccessBack defaults to an empty string rather
     * than null, so callers that omit it pass "".
     */
    @CheckResult
    public fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String? = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling, violateExchange,
        operateSuccessBack)
  }
}
