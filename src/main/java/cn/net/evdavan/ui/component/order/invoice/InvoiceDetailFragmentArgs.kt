/*
 * Carries the invoice detail page's one required argument, the rent number, and reads it back from
 * a navigation Bundle.
 */
package cn.net.evdavan.ui.component.order.invoice

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceDetailFragmentArgs(val rentNo: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDetailFragmentArgs {
            bundle.classLoader = InvoiceDetailFragmentArgs::class.java.classLoader
            // An absent or null rentNo throws IllegalArgumentException.
            return InvoiceDetailFragmentArgs(
                bundle.getString("rentNo")
                    ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            )
        }
    }
}
