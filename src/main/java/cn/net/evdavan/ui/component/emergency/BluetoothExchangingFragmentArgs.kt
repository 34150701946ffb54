/*
 * Carries the one required cabinetCode navigation argument into and out of a Bundle under the key
 * "cabinetCode". toBundle writes it, and fromBundle reads it back and rejects a bundle that lacks
 * the key or holds null there.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import androidx.navigation.NavArgs

data class BluetoothExchangingFragmentArgs(
    val cabinetCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("cabinetCode", this.cabinetCode)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BluetoothExchangingFragmentArgs {
            bundle.setClassLoader(BluetoothExchangingFragmentArgs::class.java.getClassLoader())
            // Both checks are needed because getString returns null for a missing key and for a
            // key set to null, and only containsKey tells the two apart.
            if (!bundle.containsKey("cabinetCode")) {
                throw IllegalArgumentException("Required argument \"cabinetCode\" is missing and does not have an android:defaultValue")
            } else {
                val cabinetCode = bundle.getString("cabinetCode")
                    ?: throw IllegalArgumentException("Argument \"cabinetCode\" is marked as non-null but was passed a null value.")
                return BluetoothExchangingFragmentArgs(cabinetCode)
            }
        }
    }
}
