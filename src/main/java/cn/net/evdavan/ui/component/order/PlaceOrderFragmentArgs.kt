/*
 * Carries the place-order screen's arguments: an optional shop, a flag for whether the shop may be
 * changed, and an optional device id. The arguments are written to a Bundle under fixed keys and
 * read back from one. Absent keys fall back to the same defaults as the constructor.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import java.io.Serializable

data class PlaceOrderFragmentArgs(
    val selectShop: ShopOutlet? = null,
    val supportChangeShop: Boolean = true,
    val devId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The shop is written as Parcelable or Serializable depending on which one ShopOutlet
        // implements; if it implements neither, no selectShop key is written.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }

        result.putBoolean("supportChangeShop", this.supportChangeShop)
        result.putString("devId", this.devId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceOrderFragmentArgs {
            // Uses this class's loader so the stored ShopOutlet can be rebuilt when the bundle is
            // read.
            bundle.classLoader = PlaceOrderFragmentArgs::class.java.classLoader

            var shopOutlet: ShopOutlet? = null
            if (bundle.containsKey("selectShop")) {
                // Throws only when the key is present but ShopOutlet implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)
                ) {
                    throw UnsupportedOperationException(ShopOutlet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                shopOutlet = bundle.get("selectShop") as ShopOutlet?
            }
            return PlaceOrderFragmentArgs(
                shopOutlet,
                if (bundle.containsKey("supportChangeShop")) bundle.getBoolean("supportChangeShop") else true,
                if (bundle.containsKey("devId")) bundle.getString("devId") else null
            )
        }
    }
}
