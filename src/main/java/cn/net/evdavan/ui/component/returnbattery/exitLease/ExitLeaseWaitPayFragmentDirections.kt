/*
 * Builds the navigation directions used from the exit-lease wait-pay screen. One action goes to
 * the FAQ screen with no arguments. Another goes to the return-battery screen and carries its
 * arguments in a Bundle. The global actions are handed off to the shared NavigationDirections
 * factory. Callers get each NavDirections from a companion function.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

/**
 * The private constructor stops instances from being made, so directions come only from the
 * companion.
 */
class ExitLeaseWaitPayFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when rentNo, batteryModel and returnBatteryType all
   * match.
   */
  private data class ActionExitLeaseWaitPayFragmentToReturnBatteryFragment(
    public val rentNo: String,
    public val batteryModel: String,
    public val returnBatteryType: String = "personReturnBattery"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exitLeaseWaitPayFragment_to_returnBatteryFragment

    /**
     * A new Bundle is built on each read, with one string entry per property stored under the
     * property's own name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        return result
      }
  }

  public companion object {

    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    public fun actionExitLeaseWaitPayFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exitLeaseWaitPayFragment_to_faqFragment)

    /**
     * If the caller leaves out returnBatteryType, it is "personReturnBattery" in both this
     * function and the data class.
     */
    public fun actionExitLeaseWaitPayFragmentToReturnBatteryFragment(
      rentNo: String,
      batteryModel: String,
      returnBatteryType: String = "personReturnBattery"
    ): NavDirections = ActionExitLeaseWaitPayFragmentToReturnBatteryFragment(rentNo, batteryModel,
        returnBatteryType)

    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

    /**
     * Returns the global action built from type, rentNo, sendCommandCode, cabinetId and
     * operateSuccessBack.
     */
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
      operateSuccessBack: String = ""
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, operateSuccessBack = operateSuccessBack)
  }
}
