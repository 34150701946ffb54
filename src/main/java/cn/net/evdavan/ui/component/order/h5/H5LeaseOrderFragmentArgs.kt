/*
 * Rebuilds the H5 lease page's typed arguments from a navigation Bundle. Only path must be
 * present: missing strings come back null, companyId falls back to 0 and isSignAgreement falls
 * back to false.
 */
package cn.net.evdavan.ui.component.order.h5

import android.os.Bundle
import androidx.navigation.NavArgs
import cn.net.evdavan.util.offline.H5BusinessType

/**
 * Arguments of the H5 lease order page; path is required, companyId 0 means none.
 */
data class H5LeaseOrderFragmentArgs(
    val path: H5BusinessType,
    val devId: String? = null,
    val rentNo: String? = null,
    val shopId: String? = null,
    val shopAlias: String? = null,
    val protocolNo: String? = null,
    val companyId: Int = 0,
    val batteryTypeCode: String? = null,
    val typeName: String? = null,
    val sourceType: String? = null,
    val isSignAgreement: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): H5LeaseOrderFragmentArgs {
            // Set first so the Bundle can deserialize the app's own H5BusinessType stored under
            // path.
            bundle.classLoader = H5LeaseOrderFragmentArgs::class.java.classLoader
            // Values are passed by position in constructor order, so a new or moved field must be
            // mirrored here. An absent or null path throws IllegalArgumentException.
            return H5LeaseOrderFragmentArgs(
                bundle.getSerializable("path") as H5BusinessType?
                    ?: throw IllegalArgumentException("Required argument \"path\" is missing or null"),
                bundle.getString("devId"), bundle.getString("rentNo"), bundle.getString("shopId"),
                bundle.getString("shopAlias"), bundle.getString("protocolNo"), bundle.getInt("companyId", 0),
                bundle.getString("batteryTypeCode"), bundle.getString("typeName"), bundle.getString("sourceType"),
                bundle.getBoolean("isSignAgreement", false)
            )
        }
    }
}
