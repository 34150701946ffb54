/*
 * Shows a booked cabinet's name and address. The view inflates its own view binding and adds the
 * binding root as a child. setCabinetInfo fills both text fields, accepting null for either, and
 * returns the binding so callers can edit it further.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.databinding.WidgetBookingCabinetBarBinding

class BookingCabinetBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetBookingCabinetBarBinding

    init {
        binding = WidgetBookingCabinetBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setCabinetInfo(cabinetName: String?, cabinetAddress: String?): WidgetBookingCabinetBarBinding {
        return binding.apply {
            tvBookingCabinetName.text = cabinetName
            tvBookingCabinetAddress.text = cabinetAddress
        }
    }

}
