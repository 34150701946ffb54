/*
 * Gives this fragment the global navigation actions by forwarding each call, with the same
 * arguments, to NavigationDirections. The private constructor leaves only the companion functions
 * usable, so callers get NavDirections without an instance.
 */
package cn.net.evdavan.ui.component.emergency

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class BluetoothExchangeBatteryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections =
        NavigationDirections.actionGlobalCertification(referer)

    /**
     * The defaults are null for selfExchangeType, false for both flags and an empty
     * operateSuccessBack. Arguments are forwarded by position, so their order must match the
     * NavigationDirections parameters.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      cabinetId: String,
      selfExchangeType: SelfExchangeState? = null,
      selfExchangeEnterPolling: Boolean = false,
      violateExchange: Boolean = false,
      operateSuccessBack: String = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
        type,
        rentNo,
        sendCommandCode,
        cabinetId,
        selfExchangeType,
        selfExchangeEnterPolling,
        violateExchange,
        operateSuccessBack
    )
  }
}
