/*
 * Provides static factories for the global navigation actions reachable from the payment-success
 * screen, each delegating to NavigationDirections. The private constructor prevents instances, so
 * callers use only the companion functions.
 */
package cn.net.evdavan.ui.component.order.result

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class OrderPaySuccessFragmentDirections private constructor() {
    companion object {
        /**
         * Builds the action that OrderPaySuccessFragment reaches through popBackStack to
         * homeFragment rather than through this factory.
         */
        public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        public
        /**
         * Forwards only referer to NavigationDirections.actionGlobalCertification; it defaults to
         * CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections = NavigationDirections.actionGlobalCertification(referer)

        public
        /**
         * Passes type, rentNo, sendCommandCode and cabinetId by position and operateSuccessBack by
         * name, so the target builder decides how these values fill the destination's arguments.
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
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
        sendCommandCode, cabinetId, operateSuccessBack = operateSuccessBack)
    }
}
