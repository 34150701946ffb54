/*
 * Builds the navigation requests available from the change-model result screen, including the move
 * back to the agreement screen. A private data class carries six Int and String arguments for that
 * move and writes them into a Bundle, and the companion object is its only factory. There are no
 * Parcelable or Serializable checks here, since no argument needs them. The global actions forward
 * unchanged to NavigationDirections.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ChangeModelResultFragmentDirections private constructor() {
  private data class ActionChangeModelResultFragmentToChangeModelAgreementFragment(
    val step: Int = 0,
    val newBatteryTypeId: String,
    val rentNo: String,
    val devId: String? = null,
    val newBatteryModel: String? = null,
    val faqChangeModelSource: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_changeModelResultFragment_to_changeModelAgreementFragment

    /**
     * A fresh Bundle is returned on each read, keyed by property name, with null strings stored as
     * null. This direction carries no type or sendCommandCode, unlike the opposite action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        result.putString("newBatteryTypeId", this.newBatteryTypeId)
        result.putString("rentNo", this.rentNo)
        result.putString("devId", this.devId)
        result.putString("newBatteryModel", this.newBatteryModel)
        result.putString("faqChangeModelSource", this.faqChangeModelSource)
        return result
      }
  }

  companion object {
    /**
     * Only newBatteryTypeId and rentNo are required. With the defaults, step goes out as 0 and the
     * other values go out as null.
     */
    fun actionChangeModelResultFragmentToChangeModelAgreementFragment(
      step: Int = 0,
      newBatteryTypeId: String,
      rentNo: String,
      devId: String? = null,
      newBatteryModel: String? = null,
      faqChangeModelSource: String? = null,
    ): NavDirections = ActionChangeModelResultFragmentToChangeModelAgreementFragment(step,
        newBatteryTypeId, rentNo, devId, newBatteryModel, faqChangeModelSource)

    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT,
    ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * operateSuccessBack defaults to an empty string, while fromType defaults to null. batteryNo
     * has no default, so callers must pass it even when it is null.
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
