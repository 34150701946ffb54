/*
 * Builds NavDirections for the three actions leaving the order detail screen, plus a global home
 * action. Each public factory in the companion returns a private data class that pairs an action
 * id from R with a Bundle built fresh on every read of arguments. The renew and wait actions send
 * only rentNo. The cabinet-operate-result action adds the operation type, command code, battery
 * model, cabinet id and an optional battery number. Bundle keys are plain strings that match the
 * parameter names.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and the outer
 * class is never instantiated.
 */
class OrderDetailFragmentDirections private constructor() {
    private data class ActionOrderDetailFragmentToRenewOrderFragment(
        val rentNo: String,
    ) : NavDirections {
        /**
         * actionId is read from R on each access rather than stored, so data class equality
         * compares only the rentNo field.
         */
        override val actionId: Int
            get() = R.id.action_orderDetailFragment_to_renewOrderFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("rentNo", this@ActionOrderDetailFragmentToRenewOrderFragment.rentNo)
            }
    }

    private data class ActionOrderDetailFragmentToOrderWaitFragment(
        val rentNo: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_orderDetailFragment_to_orderWaitFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("rentNo", this@ActionOrderDetailFragmentToOrderWaitFragment.rentNo)
            }
    }

    private data class ActionOrderDetailFragmentToCabinetOperateResultFragment(
        val type: CabinetOperate,
        val rentNo: String,
        val sendCommandCode: String,
        val batteryModel: String,
        val cabinetId: String,
        val batteryNo: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_orderDetailFragment_to_cabinetOperateResultFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check tests the CabinetOperate class, not the value, so every call takes the
                // same branch. An enum type passes the Serializable test. A type that is neither
                // Parcelable nor Serializable makes reading arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    putParcelable("type", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    putSerializable("type", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.type as Serializable)
                } else {
                    throw UnsupportedOperationException(CabinetOperate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("rentNo", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.rentNo)
                putString("sendCommandCode", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.sendCommandCode)
                putString("batteryModel", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.batteryModel)
                putString("cabinetId", this@ActionOrderDetailFragmentToCabinetOperateResultFragment.cabinetId)
                // batteryNo may be null, and putString then stores the key with a null value
                // rather than leaving it out.
                putString("batteryNo",
                        this@ActionOrderDetailFragmentToCabinetOperateResultFragment.batteryNo)
            }
    }

    companion object {
        fun actionOrderDetailFragmentToRenewOrderFragment(rentNo: String): NavDirections =
                ActionOrderDetailFragmentToRenewOrderFragment(rentNo)

        fun actionOrderDetailFragmentToOrderWaitFragment(rentNo: String): NavDirections =
                ActionOrderDetailFragmentToOrderWaitFragment(rentNo)

        fun actionOrderDetailFragmentToCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?
        ): NavDirections =
                ActionOrderDetailFragmentToCabinetOperateResultFragment(type, rentNo,
                        sendCommandCode, batteryModel, cabinetId, batteryNo)


        /**
         * Delegates to the shared NavigationDirections, so this screen exposes the app-wide home
         * action alongside its own.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
    }
}
