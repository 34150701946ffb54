/*
 * Reads the agreement page's navigation arguments from a Bundle. Absent string and object keys
 * become null, and absent ints become -1. shopOutlet and batteryGoods are read as Serializable and
 * cast, so a value of another type under either key throws ClassCastException.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods

/**
 * Arguments of the agreement page; companyId and shopId are -1 when not given.
 */
data class AgreementFragmentArgs(
    val url: String? = null,
    val rentType: String? = null,
    val rentNo: String? = null,
    val devId: String? = null,
    val companyId: Int = -1,
    val shopId: Int = -1,
    val shopOutlet: ShopOutlet? = null,
    val batteryGoods: BatteryGoods? = null,
    val nBTId: String? = null,
    val fbctid: String? = null,
    val sourceType: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreementFragmentArgs {
            // The class loader is set first so the Serializable extras resolve to the app's own
            // classes. For example, getSerializable("shopOutlet") then yields a ShopOutlet.
            bundle.classLoader = AgreementFragmentArgs::class.java.classLoader
            return AgreementFragmentArgs(
                bundle.getString("url"), bundle.getString("rentType"), bundle.getString("rentNo"),
                bundle.getString("devId"), bundle.getInt("companyId", -1), bundle.getInt("shopId", -1),
                bundle.getSerializable("shopOutlet") as ShopOutlet?, bundle.getSerializable("batteryGoods") as BatteryGoods?,
                bundle.getString("nBTId"), bundle.getString("fbctid"), bundle.getString("sourceType")
            )
        }
    }
}
