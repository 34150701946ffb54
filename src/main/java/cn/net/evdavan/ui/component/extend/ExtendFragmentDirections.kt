/*
 * Builds the navigation directions the extend screen can follow. These are a local action to
 * certification carrying two flags and a referer, a local action to the certification result with
 * no arguments, and global actions passed to NavigationDirections. The local certification action
 * is a data class whose arguments Bundle is built again on each read.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer

import java.io.Serializable

class ExtendFragmentDirections private constructor() {
  /**
   * Holds the certification action's arguments; because it is a data class, two instances with the
   * same flags and referer compare equal.
   */
  private data class ActionExtendFragmentToCertificationFragment(
    public val isExtendEnter: Boolean = false,
    public val isSpecialExtend: Boolean = false,
    public val referer: CertificationReferer = CertificationReferer.DEFAULT
  ) : NavDirections {
    /**
     * Action id from R that names this action in the navigation graph.
     */
    public override val actionId: Int = R.id.action_extendFragment_to_certificationFragment

    /**
     * A getter with no backing field, so each access returns a new Bundle built from the current
     * property values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags are written every time, so the receiver finds false rather than a missing key
        // when the defaults were used.
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        // The check looks at the referer's class, so only the branch that matches casts it. If the
        // class is neither Parcelable nor Serializable, no referer key is written.
        if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
          result.putParcelable("referer", this.referer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
          result.putSerializable("referer", this.referer as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * These defaults match the data class, so a call with no arguments gives false, false and
     * CertificationReferer.DEFAULT.
     */
    @CheckResult
    public fun actionExtendFragmentToCertificationFragment(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = ActionExtendFragmentToCertificationFragment(isExtendEnter, isSpecialExtend,
        referer)

    /**
     * ActionOnlyNavDirections carries only the action id and returns an empty arguments Bundle.
     */
    @CheckResult
    public fun actionExtendFragmentToCertificationResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extendFragment_to_certificationResultFragment)

    /**
     * Passes the call to the shared global home action.
     */
    @CheckResult
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    @CheckResult
    public fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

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
        sendCommandCode, cabinetId, operateSuccessBack = operateSuccessBack)
  }
}
