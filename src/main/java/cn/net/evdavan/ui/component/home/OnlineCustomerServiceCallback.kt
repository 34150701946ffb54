/*
 * Returns the HomeFragment it was built with, as a Fragment, each time it is invoked.
 */
package cn.net.evdavan.ui.component.home

import androidx.fragment.app.Fragment

internal class OnlineCustomerServiceCallback(private val fragment: HomeFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
