/*
 * Holds the operation-result screen's navigation arguments and rebuilds them from a Bundle. Four
 * values are required and throw when absent or null; the rest fall back to defaults.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState

data class CabinetOperateResultFragmentArgs(
    val type: CabinetOperate,
    val rentNo: String,
    val sendCommandCode: String,
    val cabinetId: String,
    val selfExchangeType: SelfExchangeState? = null,
    val selfExchangeEnterPolling: Boolean = false,
    val violateExchange: Boolean = false,
    val operateSuccessBack: String? = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CabinetOperateResultFragmentArgs {
            // Sets the class loader before reading so serialized entries resolve against this
            // app's classes.
            bundle.classLoader = CabinetOperateResultFragmentArgs::class.java.classLoader
            // type comes back through getSerializable and a cast, so a stored value of another
            // class fails the cast.
            val type = bundle.getSerializable("type") as CabinetOperate?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            val rentNo = bundle.getString("rentNo")
                ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            val sendCommandCode = bundle.getString("sendCommandCode")
                ?: throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing or null")
            val cabinetId = bundle.getString("cabinetId")
                ?: throw IllegalArgumentException("Required argument \"cabinetId\" is missing or null")
            // Missing booleans read as false and a missing selfExchangeType as null.
            // operateSuccessBack becomes an empty string only when its key is absent; a key stored
            // with null yields null.
            return CabinetOperateResultFragmentArgs(
                type, rentNo, sendCommandCode, cabinetId,
                bundle.getSerializable("selfExchangeType") as SelfExchangeState?,
                bundle.getBoolean("selfExchangeEnterPolling", false),
                bundle.getBoolean("violateExchange", false),
                if (bundle.containsKey("operateSuccessBack")) bundle.getString("operateSuccessBack") else ""
            )
        }
    }
}
