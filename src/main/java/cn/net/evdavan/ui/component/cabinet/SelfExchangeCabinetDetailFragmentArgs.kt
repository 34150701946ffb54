/*
 * Converts the six navigation arguments of the self-exchange cabinet detail screen between a
 * Bundle and a typed value. toBundle stores each field under a key spelled like its property, and
 * fromBundle reads those same keys back. rentNo, cabinetId and selfExchangeType are required,
 * while the other three fall back to false or 0. Both methods must agree on the keys and on how
 * selfExchangeType is stored, or a round trip breaks.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.SelfExchangeState
import java.io.Serializable

data class SelfExchangeCabinetDetailFragmentArgs(
    val rentNo: String,
    val cabinetId: String,
    val selfExchangeType: SelfExchangeState,
    val violateExchange: Boolean = false,
    val companyId: Int = 0,
    val shopId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable; an enum passes the Serializable test because java.lang.Enum implements it.
        if (Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putParcelable("selfExchangeType", this.selfExchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
            result.putSerializable("selfExchangeType", this.selfExchangeType as Serializable)
        } else {
            throw UnsupportedOperationException("${SelfExchangeState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("violateExchange", this.violateExchange)
        result.putInt("companyId", this.companyId)
        result.putInt("shopId", this.shopId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfExchangeCabinetDetailFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the Parcelable or Serializable
            // selfExchangeType using this app's classes.
            bundle.classLoader = SelfExchangeCabinetDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("rentNo")) {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key holding null are rejected separately, each with its own
            // message.
            val rentNo = bundle.getString("rentNo") ?: throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cabinetId")) {
                throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
            }
            val cabinetId = bundle.getString("cabinetId") ?: throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selfExchangeType")) {
                throw IllegalArgumentException("Required argument \"selfExchangeType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SelfExchangeState::class.java)
                && !Serializable::class.java.isAssignableFrom(SelfExchangeState::class.java)) {
                throw UnsupportedOperationException("${SelfExchangeState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get returns whichever form toBundle stored, and the cast turns it back;
            // a value of some other type would throw ClassCastException here.
            val selfExchangeType = bundle.get("selfExchangeType") as SelfExchangeState?
                ?: throw IllegalArgumentException("Argument \"selfExchangeType\" is marked as non-null but was passed a null value.")
            // Optional keys default to the constructor defaults, so a Bundle with only the three
            // required keys yields violateExchange false, companyId 0 and shopId 0.
            val violateExchange = if (bundle.containsKey("violateExchange")) {
                bundle.getBoolean("violateExchange")
            } else {
                false
            }
            val companyId = if (bundle.containsKey("companyId")) {
                bundle.getInt("companyId")
            } else {
                0
            }
            val shopId = if (bundle.containsKey("shopId")) {
                bundle.getInt("shopId")
            } else {
                0
            }
            return SelfExchangeCabinetDetailFragmentArgs(rentNo, cabinetId, selfExchangeType, violateExchange, companyId, shopId)
        }
    }
}
