/*
 * Gives the Bluetooth exchanging screen the app-wide navigation actions by passing each call
 * unchanged to NavigationDirections, so this screen can build home, certification and
 * cabinet-operation-result directions without naming the global graph class.
 */
package cn.net.evdavan.ui.component.emergency

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class BluetoothExchangingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
            NavigationDirections.actionGlobalCertification(referer)

        /**
         * Only type, rentNo, sendCommandCode and cabinetId are required. The other four default to
         * null, false, false and an empty string, and all eight are passed by name, so their order
         * here does not have to match the target's order.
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
            type = type,
            rentNo = rentNo,
            sendCommandCode = sendCommandCode,
            cabinetId = cabinetId,
            selfExchangeType = selfExchangeType,
            selfExchangeEnterPolling = selfExchangeEnterPolling,
            violateExchange = violateExchange,
            operateSuccessBack = operateSuccessBack
        )
    }
}
