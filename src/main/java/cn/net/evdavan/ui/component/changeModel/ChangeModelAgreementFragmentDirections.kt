/*
 * Builds the navigation requests available from the change-model agreement screen. A private data
 * class holds the arguments for the move to the change-model result screen and turns them into a
 * Bundle under fixed string keys. The outer constructor is private and so is the data class, so
 * the companion object's functions are the only way to obtain these requests. The three global
 * actions pass their arguments straight to NavigationDirections, so their keys and destinations
 * are defined there. Callers hand the returned NavDirections to a NavController.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

class ChangeModelAgreementFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same ten argument values compare equal and share a
   * hash code.
   */
  private data class ActionChangeModelAgreementFragmentToChangeModelResultFragment(
    val step: Int = 0,
    val newBatteryModel: String? = null,
    val originBatteryModel: String? = null,
    val batteryNo: String? = null,
    val rentNo: String,
    val type: CabinetOperate,
    val sendCommandCode: String,
    val newBatteryTypeId: String,
    val devId: String? = null,
    val faqChangeModelSource: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_changeModelAgreementFragment_to_changeModelResultFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle never reach the
     * next. Each key is the property's own name. Nullable strings are stored even when null, and
     * step is written as 0 when left at its default.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryModel", this.newBatteryModel)
        result.putString("originBatteryModel", this.originBatteryModel)
        result.putString("batteryNo", this.batteryNo)
        result.putString("rentNo", this.rentNo)
        // Parcelable is checked first, so a CabinetOperate that is both Parcelable and
        // Serializable is stored as a Parcelable. An enum falls into the Serializable branch,
        // since Java enums implement Serializable. A type that is neither makes every read of
        // arguments throw instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("sendCommandCode", this.sendCommandCode)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("devId", this.devId)
        result.putString("faqChangeModelSource", this.faqChangeModelSource)
        return result
      }
  }

  companion object {
    /**
     * rentNo, type, sendCommandCode and newBatteryTypeId must be given. The other arguments
     * default to 0 or null, so named arguments let callers skip them.
     */
    fun actionChangeModelAgreementFragmentToChangeModelResultFragment(
      step: Int = 0,
      newBatteryModel: String? = null,
      originBatteryModel: String? = null,
      batteryNo: String? = null,
      rentNo: String,
      type: CabinetOperate,
      sendCommandCode: String,
      newBatteryTypeId: String,
      devId: String? = null,
      faqChangeModelSource: String? = null,
    ): NavDirections = ActionChangeModelAgreementFragmentToChangeModelResultFragment(step,
        newBatteryModel, originBatteryModel, batteryNo, rentNo, type, sendCommandCode,
        newBatteryTypeId, devId, faqChangeModelSource)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * Unlike the other optional strings, operateSuccessBack defaults to an empty string rather
     * than null. batteryNo may be null but has no default, so it must always be passed.
     */
    fun actionGlobalCabinetOperateResultFragment(
      type: CabinetOperate,
      rentNo: String,
      sendCommandCode: String,
      batteryModel: String,
      cabinetId: String,
      batteryNo: String?,
      fromType: String? = null,
      isFromSelfExchange: Boolean = false,
      isBackBatteryUser: Boolean = false,
      operateSuccessBack: String? = "",
    ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
