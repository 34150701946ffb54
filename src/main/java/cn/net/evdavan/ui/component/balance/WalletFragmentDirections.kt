/*
 * Navigation actions from the wallet page. Two take no arguments and use ActionOnlyNavDirections.
 * The other two carry arguments in private NavDirections classes that build a new Bundle from
 * their fields on each read.
 */
package cn.net.evdavan.ui.component.balance

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R

class WalletFragmentDirections private constructor() {
    private data class ActionWalletFragmentToBindReceivingAccountFragment(
        val bindReceiveType: String,
        val realName: String?,
        val cerNumber: String?
    ) : NavDirections {
        /**
         * The action id is fixed at construction; the graph must define it from the wallet
         * destination.
         */
        override val actionId: Int = R.id.action_walletFragment_to_bindReceivingAccountFragment
        /**
         * A null realName or cerNumber is stored as a null value under its key rather than left
         * out.
         */
        override val arguments: Bundle
            get() = bundleOf("bindReceiveType" to bindReceiveType, "realName" to realName, "cerNumber" to cerNumber)
    }

    private data class ActionWalletFragmentToWalletRecordsFragment(val recyclerType: String) : NavDirections {
        /**
         * The graph must define this action from the wallet destination, or navigate fails.
         */
        override val actionId: Int = R.id.action_walletFragment_to_walletRecordsFragment
        override val arguments: Bundle get() = bundleOf("recyclerType" to recyclerType)
    }

    companion object {
        /**
         * The action id alone is enough here, since the Bundle carries no arguments.
         */
        fun actionWalletFragmentToBalanceRefundListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_balanceRefundListFragment)

        fun actionWalletFragmentToBindReceivingAccountFragment(
            bindReceiveType: String,
            realName: String?,
            cerNumber: String?
        ): NavDirections = ActionWalletFragmentToBindReceivingAccountFragment(bindReceiveType, realName, cerNumber)

        fun actionWalletFragmentToReceivingAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walletFragment_to_receivingAccountFragment)

        fun actionWalletFragmentToWalletRecordsFragment(recyclerType: String): NavDirections =
            ActionWalletFragmentToWalletRecordsFragment(recyclerType)
    }
}
