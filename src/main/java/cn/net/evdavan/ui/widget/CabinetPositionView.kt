package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetCabinetPositionBinding

/**
 * The install-position tag of a cabinet row: "室内" or "室外" on its own background, hidden for a
 * null or unknown position (the same rule as the home cabinet card).
 */
class CabinetPositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WidgetCabinetPositionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCabinetPositionStatus(installPosition: String?) {
        val (positionText, bgResId) = when (installPosition) {
            "in_house" -> "室内" to R.drawable.cabinet_card_position_in_house_bg
            "out_house" -> "室外" to R.drawable.cabinet_card_position_out_house_bg
            else -> null to null
        }
        if (positionText != null && bgResId != null) {
            visibility = VISIBLE
            binding.tvCabinetPosition.text = positionText
            binding.tvCabinetPosition.background = ContextCompat.getDrawable(context, bgResId)
        } else {
            visibility = GONE
        }
    }
}
