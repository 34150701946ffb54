/*
 * Builds the navigation actions that leave the wire page; each pairs a nav-graph action id with a
 * Bundle of the keys its target reads. The result action's keys, message, managerPhone and result,
 * are the ones WireResultFragment reads back.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class WireFragmentDirections private constructor() {
    private data class ActionWireFragmentToNoCodeWireCabinetFragment(val companyId: Int) : NavDirections {
        override val actionId: Int = R.id.action_wireFragment_to_noCodeWireCabinetFragment
        /**
         * Rebuilt on each read from the stored company id.
         */
        override val arguments: Bundle get() = bundleOf("companyId" to companyId)
    }

    private data class ActionWireFragmentToWireResultFragment(
        val message: String,
        val managerPhone: String?,
        val result: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_wireFragment_to_wireResultFragment
        override val arguments: Bundle
            get() = bundleOf("message" to message, "managerPhone" to managerPhone, "result" to result)
    }

    companion object {
        fun actionWireFragmentToNoCodeWireCabinetFragment(companyId: Int): NavDirections =
            ActionWireFragmentToNoCodeWireCabinetFragment(companyId)

        /**
         * History takes no arguments, so a bare action id is enough.
         */
        fun actionWireFragmentToTakeWireHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wireFragment_to_takeWireHistoryFragment)

        fun actionWireFragmentToWireResultFragment(message: String, managerPhone: String?, result: String): NavDirections =
            ActionWireFragmentToWireResultFragment(message, managerPhone, result)
    }
}
