/*
 * Builds the navigation requests that leave the change-model map screen. Each private data class
 * pairs one action id with the values it packs into a Bundle, and the companion functions are the
 * only way to create them, returning them typed as NavDirections. The global actions just forward
 * to NavigationDirections. Bundle keys must match the names the destination screens read back.
 */
package cn.net.evdavan.ui.component.changeModel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers go through the
 * companion functions.
 */
class ChangeModelMapFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same field values compare equal.
   */
  private data class ActionChangeModelMapFragmentToCabinetDetailFragment(
    val selectCabinet: BikeCabinet? = null,
    val dataRefreshTime: String,
    val currentCabinetDistance: String? = null,
    val newBatteryTypeId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeModelMapFragment_to_cabinetDetailFragment

    /**
     * Each read of arguments builds a new Bundle from the current field values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the BikeCabinet class, not the value, so a null selectCabinet still takes
      // this branch and is stored as null under the key. If BikeCabinet is neither Parcelable nor
      // Serializable, the key is simply omitted, with no exception.
      if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
        result.putParcelable("selectCabinet", this.selectCabinet as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
        result.putSerializable("selectCabinet", this.selectCabinet as Serializable?)
      }
      result.putString("dataRefreshTime", this.dataRefreshTime)
      // Null strings are still put, so the key exists with a null value rather than being absent.
      result.putString("currentCabinetDistance", this.currentCabinetDistance)
      result.putString("newBatteryTypeId", this.newBatteryTypeId)
      return result
    }
  }

  private data class ActionChangeModelMapFragmentToChangeModelResultFragment(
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
    /**
     * The destination id comes from R.id and must exist in the navigation graph for the navigate
     * call to succeed.
     */
    override val actionId: Int = R.id.action_changeModelMapFragment_to_changeModelResultFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The step parameter defaults to 0 and is stored as a primitive int.
      result.putInt("step", this.step)
      result.putString("newBatteryModel", this.newBatteryModel)
      result.putString("originBatteryModel", this.originBatteryModel)
      result.putString("batteryNo", this.batteryNo)
      result.putString("rentNo", this.rentNo)
      // Here type is non-null, so the cast is to the non-null Parcelable type, unlike
      // selectCabinet above.
      if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        // This throw happens only when arguments is read, not when the object is built, so an
        // unsupported CabinetOperate surfaces at navigation time.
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

  /**
   * Every field is an Int or String, so the Bundle needs no type checks and cannot throw.
   */
  private data class ActionChangeModelMapFragmentToChangeModelAgreementFragment(
    val step: Int = 0,
    val newBatteryTypeId: String,
    val rentNo: String,
    val devId: String? = null,
    val newBatteryModel: String? = null,
    val faqChangeModelSource: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeModelMapFragment_to_changeModelAgreementFragment

    override val arguments: Bundle get() {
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
     * Only dataRefreshTime is required. For example, passing just dataRefreshTime yields a Bundle
     * where selectCabinet, currentCabinetDistance and newBatteryTypeId are present but null.
     */
    fun actionChangeModelMapFragmentToCabinetDetailFragment(
      selectCabinet: BikeCabinet? = null,
      dataRefreshTime: String,
      currentCabinetDistance: String? = null,
      newBatteryTypeId: String? = null
    ):
        NavDirections = ActionChangeModelMapFragmentToCabinetDetailFragment(selectCabinet,
        dataRefreshTime, currentCabinetDistance, newBatteryTypeId)

    /**
     * The named defaults let callers supply only rentNo, type, sendCommandCode and
     * newBatteryTypeId. The arguments are passed positionally, so reordering the constructor would
     * silently swap same-typed strings.
     */
    fun actionChangeModelMapFragmentToChangeModelResultFragment(
      step: Int = 0,
      newBatteryModel: String? = null,
      originBatteryModel: String? = null,
      batteryNo: String? = null,
      rentNo: String,
      type: CabinetOperate,
      sendCommandCode: String,
      newBatteryTypeId: String,
      devId: String? = null,
      faqChangeModelSource: String? = null
    ): NavDirections =
        ActionChangeModelMapFragmentToChangeModelResultFragment(step, newBatteryModel,
        originBatteryModel, batteryNo, rentNo, type, sendCommandCode, newBatteryTypeId, devId,
        faqChangeModelSource)

    /**
     * Here newBatteryTypeId and rentNo are required and step defaults to 0.
     */
    fun actionChangeModelMapFragmentToChangeModelAgreementFragment(
      step: Int = 0,
      newBatteryTypeId: String,
      rentNo: String,
      devId: String? = null,
      newBatteryModel: String? = null,
      faqChangeModelSource: String? = null
    ): NavDirections =
        ActionChangeModelMapFragmentToChangeModelAgreementFragment(step, newBatteryTypeId, rentNo,
        devId, newBatteryModel, faqChangeModelSource)

    /**
     * This forwards to NavigationDirections, so this screen shares the global home action rather
     * than defining its own.
     */
    fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

    /**
     * The defaults here mirror a plain entry: both flags false and the referer set to
     * CertificationReferer.DEFAULT.
     */
    fun actionGlobalCertification(
      isExtendEnter: Boolean = false,
      isSpecialExtend: Boolean = false,
      referer: CertificationReferer = CertificationReferer.DEFAULT
    ):
        NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter,
        isSpecialExtend, referer)

    /**
     * All ten values are forwarded unchanged and in the same order. batteryNo is nullable but has
     * no default, so callers must pass it explicitly.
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
      operateSuccessBack: String? = ""
    ):
        NavDirections =
        NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
        isBackBatteryUser, operateSuccessBack)
  }
}
