/*
 * Supplies the cabinet detail screen's navigation actions, and each one is passed to
 * NavigationDirections. They cover home, certification with a referer, and the cabinet operation
 * result with its rental, command, cabinet and self-exchange arguments.
 */
package cn.net.evdavan.ui.component.home.cabinet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.SelfExchangeState

/**
 * This class cannot be instantiated, so callers use the companion functions directly, for example
 * CabinetDetailFragmentDirections.actionGlobalHome().
 */
class CabinetDetailFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * Leaving out referer sends CertificationReferer.DEFAULT, the same default the other screens'
     * certification actions here use.
     */
    @CheckResult
    public fun actionGlobalCertification(
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * operateSuccessBack defaults to "" rather than null.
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
