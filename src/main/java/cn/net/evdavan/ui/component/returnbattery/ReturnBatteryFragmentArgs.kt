/*
 * Typed navigation arguments of the battery-return screen, rebuilt from a Bundle by fromBundle.
 * rentNo and batteryModel must be present, or fromBundle throws IllegalArgumentException.
 * returnBatteryType and checkMigrate fall back to the same defaults as the constructor.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnBatteryFragmentArgs(
    val rentNo: String,
    val batteryModel: String,
    val returnBatteryType: String = RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY,
    val checkMigrate: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnBatteryFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its values with
            // this app's classes.
            bundle.classLoader = ReturnBatteryFragmentArgs::class.java.classLoader
            val rentNo = bundle.getString("rentNo")
                ?: throw IllegalArgumentException("Required argument \"rentNo\" is missing or null")
            val batteryModel = bundle.getString("batteryModel")
                ?: throw IllegalArgumentException("Required argument \"batteryModel\" is missing or null")
            val returnBatteryType = bundle.getString("returnBatteryType", RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY)
                ?: throw IllegalArgumentException("Argument \"returnBatteryType\" is marked as non-null but was passed a null value.")
            // checkMigrate uses true when the key is absent, matching the constructor default.
            return ReturnBatteryFragmentArgs(rentNo, batteryModel, returnBatteryType, bundle.getBoolean("checkMigrate", true))
        }
    }
}
