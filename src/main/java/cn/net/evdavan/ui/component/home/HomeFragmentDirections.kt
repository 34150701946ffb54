/*
 * Builds the Jetpack Navigation NavDirections objects for every action that leaves the home
 * destination. Each companion factory wraps its arguments in a private immutable data class. That
 * class's actionId names the navigation action, and its arguments getter packs the fields into a
 * Bundle under fixed string keys. Actions without arguments return ActionOnlyNavDirections, and
 * the global actions forward to NavigationDirections. Custom types are stored as Parcelable or
 * Serializable, chosen by a runtime check of which interface their class implements, so the
 * receiving side must read each key with the matching getter.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import java.io.Serializable

/**
 * The private constructor stops instances from being created, so callers reach every action only
 * through the companion factories.
 */
class HomeFragmentDirections private constructor() {
    /**
     * A nullable rentNo is still written with putString, so the "rentNo" key is always present,
     * holding null when the default is used.
     */
    private data class ActionHomeFragmentToUserCenterFragment(
        val rentNo: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_userCenterFragment

        /**
         * The getter builds a fresh Bundle on every read rather than caching one, so each
         * navigation call receives its own copy of the current field values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("rentNo", this.rentNo)
            return result
        }
    }

    private data class ActionHomeFragmentToCertificationFragment(
        val referer: CertificationReferer = CertificationReferer.DEFAULT
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_certificationFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces goes through
            // putParcelable. An enum class falls into the Serializable branch because
            // java.lang.Enum implements Serializable. If neither matches, no "referer" key is
            // written and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                result.putParcelable("referer", this.referer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CertificationReferer::class.java)) {
                result.putSerializable("referer", this.referer as Serializable)
            }
            return result
        }
    }

    /**
     * Type, rentNo, sendCommandCode and cabinetId have no defaults and must be supplied. The four
     * trailing fields fall back to null, false, false and an empty string.
     */
    private data class ActionHomeFragmentToCabinetOperateResultFragment(
        val type: CabinetOperate,
        val rentNo: String,
        val sendCommandCode: String,
        val cabinetId: String,
        val selfExchangeType: SelfExchangeState? = null,
        val selfExchangeEnterPolling: Boolean = false,
        val violateExchange: Boolean = false,
        val operateSuccessBack: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_cabinetOperateResultFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Because type is required, a class that implements neither interface makes this
            // getter throw UnsupportedOperationException. The throw happens when arguments is
            // read, not when the data class is constructed.
            if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
            }
            result.putString("rentNo", this.rentNo)
            result.putString("sendCommandCode", this.sendCommandCode)
            result.putString("cabinetId", this.cabinetId)
            // selfExchangeType is cast to a nullable interface type so a null value passes through
            // and is stored as null. There is no throwing branch here, unlike the required type
            // above.
            if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putSerializable("selfExchangeType",
                        this.selfExchangeType as Serializable?)
            }
            // The booleans are written unconditionally, so the destination sees false for both
            // flags when the caller relies on the defaults.
            result.putBoolean("selfExchangeEnterPolling", this.selfExchangeEnterPolling)
            result.putBoolean("violateExchange", this.violateExchange)
            // The default operateSuccessBack is the empty string, not null, so the key always
            // holds a non-null String.
            result.putString("operateSuccessBack", this.operateSuccessBack)
            return result
        }
    }

    /**
     * The nullable selectShop is written through the same Parcelable-then-Serializable check. A
     * null shop yields a key with a null value, while an unsupported ShopOutlet class yields no
     * key at all.
     */
    private data class ActionHomeFragmentToShopDetailFragment(
        val selectShop: ShopOutlet? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_shopDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                result.putParcelable("selectShop", this.selectShop as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                result.putSerializable("selectShop", this.selectShop as Serializable?)
            }
            return result
        }
    }

    /**
     * rentNo and batteryModel are required. Omitting the others gives "personReturnBattery" as
     * returnBatteryType and true for checkMigrate.
     */
    private data class ActionHomeFragmentToReturnBatteryFragment(
        val rentNo: String,
        val batteryModel: String,
        val returnBatteryType: String = "personReturnBattery",
        val checkMigrate: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_returnBatteryFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("rentNo", this.rentNo)
            result.putString("batteryModel", this.batteryModel)
            result.putString("returnBatteryType", this.returnBatteryType)
            result.putBoolean("checkMigrate", this.checkMigrate)
            return result
        }
    }

    /**
     * Here selfExchangeType is non-null, so it takes the strict path with the throwing fallback,
     * unlike the nullable copies in the other actions.
     */
    private data class ActionHomeFragmentToSelfExchangeCabinetDetailFragment(
        val rentNo: String,
        val cabinetId: String,
        val selfExchangeType: SelfExchangeState,
        val violateExchange: Boolean = false,
        val companyId: Int = 0,
        val shopId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_selfExchangeCabinetDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("rentNo", this.rentNo)
            result.putString("cabinetId", this.cabinetId)
            if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
            } else {
                throw UnsupportedOperationException(
                        SelfExchangeState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
            }
            result.putBoolean("violateExchange", this.violateExchange)
            // companyId and shopId default to 0, and that value is stored as a real int rather
            // than left out of the Bundle.
            result.putInt("companyId", this.companyId)
            result.putInt("shopId", this.shopId)
            return result
        }
    }

    /**
     * Kotlin data class equality compares IntArray properties by reference, so two instances
     * holding arrays with equal contents are not equal and do not share a hashCode.
     */
    private data class ActionHomeFragmentToWireFragment(
        val companyIdList: IntArray
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_wireFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putIntArray("companyIdList", this.companyIdList)
            return result
        }
    }

    /**
     * noticeMsg has a default but is followed by parameters that do not, so a caller who wants to
     * skip it must pass cabinetId, type and the rest as named arguments.
     */
    private data class ActionHomeFragmentToRecommendBikeCabinetListFragment(
        val rentNo: String,
        val noticeMsg: String? = null,
        val cabinetId: String,
        val type: CabinetOperate,
        val selfExchangeType: SelfExchangeState? = null,
        val manualJump: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_recommendBikeCabinetListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("rentNo", this.rentNo)
            // noticeMsg is written even when null, so the key exists with a null value whenever no
            // message is given.
            result.putString("noticeMsg", this.noticeMsg)
            result.putString("cabinetId", this.cabinetId)
            if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
            }
            // The nullable selfExchangeType repeats the lenient pattern: a null is stored as-is,
            // and an unsupported class leaves the key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                result.putSerializable("selfExchangeType",
                        this.selfExchangeType as Serializable?)
            }
            result.putBoolean("manualJump", this.manualJump)
            return result
        }
    }

    /**
     * The factories mirror the data class constructors, including every default. They return the
     * NavDirections interface, which is what a NavController's navigate call accepts.
     */
    companion object {
        fun actionHomeFragmentToUserCenterFragment(rentNo: String? = null): NavDirections =
                ActionHomeFragmentToUserCenterFragment(rentNo)

        fun actionHomeFragmentToCertificationFragment(referer: CertificationReferer =
                CertificationReferer.DEFAULT): NavDirections = ActionHomeFragmentToCertificationFragment(referer)

        /**
         * ActionOnlyNavDirections carries only the action id, so this destination receives an
         * empty argument Bundle.
         */
        fun actionHomeFragmentToCertificationResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_certificationResultFragment)

        /**
         * Parameters are forwarded positionally in declaration order, so reordering either this
         * list or the data class constructor must be done in both places.
         */
        fun actionHomeFragmentToCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack: String = ""
        ): NavDirections = ActionHomeFragmentToCabinetOperateResultFragment(type, rentNo,
                sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)

        fun actionHomeFragmentToShopDetailFragment(selectShop: ShopOutlet? = null): NavDirections =
                ActionHomeFragmentToShopDetailFragment(selectShop)

        fun actionHomeFragmentToReturnBatteryFragment(
            rentNo: String,
            batteryModel: String,
            returnBatteryType: String = "personReturnBattery",
            checkMigrate: Boolean = true
        ): NavDirections = ActionHomeFragmentToReturnBatteryFragment(rentNo, batteryModel,
                returnBatteryType, checkMigrate)

        fun actionHomeFragmentToSelfExchangeCabinetDetailFragment(
            rentNo: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState,
            violateExchange: Boolean = false,
            companyId: Int = 0,
            shopId: Int = 0
        ): NavDirections = ActionHomeFragmentToSelfExchangeCabinetDetailFragment(rentNo, cabinetId,
                selfExchangeType, violateExchange, companyId, shopId)

        fun actionHomeFragmentToWireFragment(companyIdList: IntArray): NavDirections =
                ActionHomeFragmentToWireFragment(companyIdList)

        fun actionHomeFragmentToRecommendBikeCabinetListFragment(
            rentNo: String,
            noticeMsg: String? = null,
            cabinetId: String,
            type: CabinetOperate,
            selfExchangeType: SelfExchangeState? = null,
            manualJump: Boolean = false
        ): NavDirections = ActionHomeFragmentToRecommendBikeCabinetListFragment(rentNo,
                noticeMsg, cabinetId, type, selfExchangeType, manualJump)

        /**
         * This is the second argument-free action, built the same way as the certification result
         * action.
         */
        fun actionHomeFragmentToHomeSearchFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_homeSearchFragment)

        /**
         * The global actions delegate to NavigationDirections, so their action ids and Bundle
         * layout are defined there, not in this class.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * The default CertificationReferer.DEFAULT matches the one in the local certification
         * action, but the Bundle is built by NavigationDirections.
         */
        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
                NavigationDirections.actionGlobalCertification(referer)

        /**
         * This takes the same parameters and defaults as the local cabinet operate result action
         * but is routed through the global action. Both entries must be kept in step when
         * arguments change.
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
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                sendCommandCode, cabinetId, selfExchangeType, selfExchangeEnterPolling,
                violateExchange, operateSuccessBack)
    }
}
