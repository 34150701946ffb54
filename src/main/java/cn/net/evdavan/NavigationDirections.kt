/*
 * Builds NavDirections for the graph's global actions. The home action carries no arguments, and
 * the others put their parameters into a Bundle under the argument names their destinations read.
 */
package cn.net.evdavan

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

/** The global actions of the navigation graph (res/navigation/navigation.xml). */
class NavigationDirections private constructor() {
    /**
     * Pairs an action id with a ready argument bundle so NavController can navigate with it.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionGlobalHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_home)

        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
            Action(R.id.action_global_certification, bundleOf("referer" to referer))

        /**
         * The keys must match the argument names declared for cabinetOperateResultFragment; a null
         * selfExchangeType or operateSuccessBack is stored as a null entry under its key.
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
        ): NavDirections = Action(
            R.id.action_global_cabinetOperateResultFragment, bundleOf(
                "type" to type, "rentNo" to rentNo, "sendCommandCode" to sendCommandCode, "cabinetId" to cabinetId,
                "selfExchangeType" to selfExchangeType, "selfExchangeEnterPolling" to selfExchangeEnterPolling,
                "violateExchange" to violateExchange, "operateSuccessBack" to operateSuccessBack
            )
        )
    }
}
