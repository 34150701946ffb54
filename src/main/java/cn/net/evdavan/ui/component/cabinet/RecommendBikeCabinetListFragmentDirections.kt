/*
 * Builds the navigation actions that leave the recommended cabinet list screen. One action leads
 * to the self-exchange cabinet detail screen and carries the rent number, cabinet id, exchange
 * state and optional flags; three global actions are forwarded to NavigationDirections. The
 * private constructor leaves the companion factories as the only entry point, and each factory
 * returns a NavDirections whose actionId and arguments the navigation library reads.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

class RecommendBikeCabinetListFragmentDirections private constructor() {
    private data class ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
        val rentNo: String,
        val cabinetId: String,
        val selfExchangeType: SelfExchangeState,
        val violateExchange: Boolean = false,
        val companyId: Int = 0,
        val shopId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_recommendBikeCabinetListFragment_to_selfExchangeCabinetDetailFragment

        /**
         * A new Bundle is built on every read, so two reads give equal but separate bundles.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("rentNo", this.rentNo)
            result.putString("cabinetId", this.cabinetId)
            // Parcelable is checked before Serializable. An enum is Serializable in Java, so an
            // enum state takes the putSerializable branch.
            if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
            } else {
                // Reached only if SelfExchangeState is neither Parcelable nor Serializable, and
                // then it fails when the arguments are read, not when the action is created.
                throw UnsupportedOperationException(SelfExchangeState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("violateExchange", this.violateExchange)
            result.putInt("companyId", this.companyId)
            result.putInt("shopId", this.shopId)
            return result
        }
    }

    companion object {
        /**
         * The defaults match the data class. Passing only rentNo, cabinetId and the state puts
         * violateExchange=false, companyId=0 and shopId=0 in the Bundle.
         */
        fun actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
            rentNo: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState,
            violateExchange: Boolean = false,
            companyId: Int = 0,
            shopId: Int = 0
        ): NavDirections =
                ActionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(rentNo,
                cabinetId, selfExchangeType, violateExchange, companyId, shopId)

        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT):
                NavDirections = NavigationDirections.actionGlobalCertification(referer)

        /**
         * All eight values are passed on unchanged. selfExchangeType may be null here, unlike in
         * the detail action, and operateSuccessBack defaults to an empty string, not null.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String? = ""
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type,
                rentNo, sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
