/*
 * Builds the navigation actions that leave the cabinet operate result screen and hands each one to
 * the Navigation library as a NavDirections value. Each companion factory captures its arguments
 * in a private data class, and that class turns them into a Bundle only when the navigator reads
 * its arguments property. The global actions are not built here but passed through to
 * NavigationDirections, so callers can reach them through this one entry point.
 */
package cn.net.evdavan.ui.component.cabinet

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

/**
 * The private constructor means no instance can be created; callers use only the companion
 * factories.
 */
class CabinetOperateResultFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same field values are equal. The Int defaults of 0
     * and the false flag are sent when the caller leaves them out.
     */
    private data class ActionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
        val rentNo: String,
        val cabinetId: String,
        val selfExchangeType: SelfExchangeState,
        val violateExchange: Boolean = false,
        val companyId: Int = 0,
        val shopId: Int = 0
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_cabinetOperateResultFragment_to_selfExchangeCabinetDetailFragment

      /**
       * Each read builds a fresh Bundle from the fields. Every key must match an argument name
       * declared for the destination, or the destination will not find the value.
       */
      override val arguments: Bundle
        @SuppressLint("SwitchIntDef")
        get() {
          val result = Bundle()
          result.putString("rentNo", this.rentNo)
          result.putString("cabinetId", this.cabinetId)
          // The enum type is checked at run time. Parcelable takes priority over Serializable, so
          // each type goes through the first bundle method it fits.
          if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
          } else if (java.io.Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java))
              {
            result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
          } else {
            // This is thrown when arguments is read, not when the action is built, so a type that
            // is not Parcelable or Serializable fails only at navigation time.
            throw UnsupportedOperationException(SelfExchangeState::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // For example, a call with only rentNo "R1", cabinetId "C1" and a state yields
          // violateExchange false, companyId 0 and shopId 0 in the Bundle.
          result.putBoolean("violateExchange", this.violateExchange)
          result.putInt("companyId", this.companyId)
          result.putInt("shopId", this.shopId)
          return result
        }
    }

    private data class ActionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
        val rentNo: String,
        val noticeMsg: String? = null,
        val cabinetId: String,
        val type: CabinetOperate,
        val selfExchangeType: SelfExchangeState? = null,
        val manualJump: Boolean = false
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_cabinetOperateResultFragment_to_recommendBikeCabinetListFragment

      override val arguments: Bundle
        @SuppressLint("SwitchIntDef")
        get() {
          val result = Bundle()
          result.putString("rentNo", this.rentNo)
          // A null noticeMsg is still stored under its key, with a null value.
          result.putString("noticeMsg", this.noticeMsg)
          result.putString("cabinetId", this.cabinetId)
          if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
          } else if (java.io.Serializable::class.java.isAssignableFrom(CabinetOperate::class.java))
              {
            result.putSerializable("type", this.type as Serializable)
          } else {
            throw UnsupportedOperationException(CabinetOperate::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            // The nullable cast lets a missing selfExchangeType be stored as null instead of
            // failing the cast.
            result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
          } else if (java.io.Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java))
              {
            result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable?)
          }
          result.putBoolean("manualJump", this.manualJump)
          return result
        }
    }

    companion object {
      @NonNull  fun actionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
        rentNo: String,
        cabinetId: String,
        selfExchangeType: SelfExchangeState,
        violateExchange: Boolean = false,
        companyId: Int = 0,
        shopId: Int = 0
      ): NavDirections =
          ActionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
          rentNo,
          cabinetId,
          selfExchangeType,
          violateExchange,
          companyId,
          shopId
      )

      /**
       * The optional noticeMsg comes before the required cabinetId. To leave it at its default, a
       * caller must pass cabinetId and type as named arguments, for example cabinetId = "C1", type
       * = op.
       */
      @NonNull  fun actionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
        rentNo: String,
        @Nullable noticeMsg: String? = null,
        cabinetId: String,
        type: CabinetOperate,
        @Nullable selfExchangeType: SelfExchangeState? = null,
        manualJump: Boolean = false
      ): NavDirections =
          ActionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
          rentNo,
          noticeMsg,
          cabinetId,
          type,
          selfExchangeType,
          manualJump
      )

      /**
       * This delegates to the shared global action, so this screen uses the same destination and
       * arguments as every other screen that uses it.
       */
      @NonNull  fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

      @NonNull  fun actionGlobalCertification(referer: CertificationReferer =
          CertificationReferer.DEFAULT): NavDirections =
          NavigationDirections.actionGlobalCertification(referer)

      /**
       * Every argument, including defaults such as operateSuccessBack, is forwarded unchanged and
       * in the same order to NavigationDirections.
       */
      @NonNull  fun actionGlobalCabinetOperateResultFragment(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        cabinetId: String,
        @Nullable selfExchangeType: SelfExchangeState? = null,
        selfExchangeEnterPolling: Boolean = false,
        violateExchange: Boolean = false,
        operateSuccessBack: String = ""
      ): NavDirections =
          NavigationDirections.actionGlobalCabinetOperateResultFragment(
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
