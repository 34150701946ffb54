/*
 * Builds the navigation actions that leave the H5 lease order page: an argument-free action to the
 * FAQ page, and one to the agreement page that packs its five values into a Bundle. The private
 * constructor leaves the companion's factory functions as the way to get them.
 */
package cn.net.evdavan.ui.component.order.h5

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods

class H5LeaseOrderFragmentDirections private constructor() {
    /** Carries the agreement page's arguments under the keys AgreementFragmentArgs reads. */
    private data class ActionH5LeaseOrderFragmentToAgreementFragment(
        val url: String,
        val rentType: String?,
        val devId: String?,
        val shopOutlet: ShopOutlet?,
        val batteryGoods: BatteryGoods?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_h5LeaseOrderFragment_to_agreementFragment

        /**
         * A new Bundle is built on each read, and null values are still stored under their keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("rentType", rentType)
                putString("devId", devId)
                putSerializable("shopOutlet", shopOutlet)
                putSerializable("batteryGoods", batteryGoods)
            }
    }

    companion object {
        fun actionH5LeaseOrderFragmentToFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_h5LeaseOrderFragment_to_faqFragment)

        /**
         * Only url is required; rentType, devId, shopOutlet and batteryGoods default to null.
         */
        fun actionH5LeaseOrderFragmentToAgreementFragment(
            url: String,
            rentType: String? = null,
            devId: String? = null,
            shopOutlet: ShopOutlet? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections = ActionH5LeaseOrderFragmentToAgreementFragment(url, rentType, devId, shopOutlet, batteryGoods)
    }
}
