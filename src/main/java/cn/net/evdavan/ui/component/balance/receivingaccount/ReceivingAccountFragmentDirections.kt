/*
 * Builds the navigation action from the receiving-account screen to the bind-account screen,
 * packing its three arguments under the keys that BindReceivingAccountFragmentArgs.fromBundle
 * reads.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class ReceivingAccountFragmentDirections private constructor() {
    private data class ActionReceivingAccountFragmentToBindReceivingAccountFragment(
        val bindReceiveType: String,
        val realName: String?,
        val cerNumber: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_receivingAccountFragment_to_bindReceivingAccountFragment
        /**
         * Null realName or cerNumber are still stored, so both keys exist and the receiving
         * fromBundle check passes.
         */
        override val arguments: Bundle
            get() = bundleOf("bindReceiveType" to bindReceiveType, "realName" to realName, "cerNumber" to cerNumber)
    }

    companion object {
        /**
         * Callers see only NavDirections; the concrete action type is private.
         */
        fun actionReceivingAccountFragmentToBindReceivingAccountFragment(
            bindReceiveType: String,
            realName: String?,
            cerNumber: String?
        ): NavDirections = ActionReceivingAccountFragmentToBindReceivingAccountFragment(bindReceiveType, realName, cerNumber)
    }
}
