/*
 * Builds the navigation action from the agreement page to the H5 lease-order page. The companion
 * factory fills in defaults and returns a private NavDirections. That object builds a new
 * arguments Bundle on each read, storing path as Serializable and every other value under its
 * parameter name.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.net.evdavan.R
import cn.net.evdavan.util.offline.H5BusinessType

class AgreementFragmentDirections private constructor() {
    private data class ActionAgreementFragmentToH5LeaseOrderFragment(
        val path: H5BusinessType,
        val devId: String?,
        val rentNo: String?,
        val shopId: String?,
        val shopAlias: String?,
        val protocolNo: String?,
        val companyId: Int,
        val batteryTypeCode: String?,
        val typeName: String?,
        val sourceType: String?,
        val isSignAgreement: Boolean
    ) : NavDirections {
        /**
         * The navigation graph must define this action from the agreement destination, or navigate
         * fails.
         */
        override val actionId: Int
            get() = R.id.action_agreementFragment_to_h5LeaseOrderFragment

        /**
         * Null strings are still put, so those keys exist with null values rather than being
         * absent.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putSerializable("path", path)
                putString("devId", devId)
                putString("rentNo", rentNo)
                putString("shopId", shopId)
                putString("shopAlias", shopAlias)
                putString("protocolNo", protocolNo)
                // This value defaults to 0, while AgreementFragmentArgs uses -1 for an absent
                // companyId.
                putInt("companyId", companyId)
                putString("batteryTypeCode", batteryTypeCode)
                putString("typeName", typeName)
                putString("sourceType", sourceType)
                putBoolean("isSignAgreement", isSignAgreement)
            }
    }

    companion object {
        /**
         * Only path is required. For example, passing only path and rentNo gives a Bundle with
         * companyId 0, isSignAgreement false and null for the remaining strings.
         */
        fun actionAgreementFragmentToH5LeaseOrderFragment(
            path: H5BusinessType,
            devId: String? = null,
            rentNo: String? = null,
            shopId: String? = null,
            shopAlias: String? = null,
            protocolNo: String? = null,
            companyId: Int = 0,
            batteryTypeCode: String? = null,
            typeName: String? = null,
            sourceType: String? = null,
            isSignAgreement: Boolean = false
        ): NavDirections = ActionAgreementFragmentToH5LeaseOrderFragment(
            path, devId, rentNo, shopId, shopAlias, protocolNo, companyId, batteryTypeCode, typeName, sourceType, isSignAgreement
        )
    }
}
