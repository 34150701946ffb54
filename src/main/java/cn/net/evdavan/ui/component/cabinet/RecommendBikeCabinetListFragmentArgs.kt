/*
 * Holds the recommended-cabinet screen's arguments and rebuilds them from a Bundle: rentNo,
 * cabinetId and type are required and throw when missing or null, while the others fall back.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState

/**
 * Field order here differs from the order fromBundle reads in; its constructor call passes by
 * position, so reordering fields must be mirrored there.
 */
data class RecommendBikeCabinetListFragmentArgs(
    val rentNo: String,
    val noticeMsg: String? = null,
    val cabinetId: String,
    val type: CabinetOperate,
    val selfExchangeType: SelfExchangeState? = null,
    val manualJump: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendBikeCabinetListFragmentArgs {
            bundle.classLoader = RecommendBikeCabinetListFragmentArgs::class.java.classLoader
            val rentNo = bundle.getString("rentNo")
                ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            val cabinetId = bundle.getString("cabinetId")
                ?: throw IllegalArgumentException("Required argument \"cabinetId\" is missing or null")
            val type = bundle.getSerializable("type") as CabinetOperate?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            // Absent noticeMsg or selfExchangeType read as null and absent manualJump as false,
            // matching the constructor defaults.
            return RecommendBikeCabinetListFragmentArgs(
                rentNo, bundle.getString("noticeMsg"), cabinetId, type,
                bundle.getSerializable("selfExchangeType") as SelfExchangeState?,
                bundle.getBoolean("manualJump", false)
            )
        }
    }
}
