/*
 * Renders a battery status bar made of a charge progress bar, remaining-power texts, a model or
 * countdown line, a tricycle-group tag and an order-detail arrow. The view inflates its binding
 * once and keeps the bar's starting background so that initPowerBarInfoStyle can restore it after
 * greyPowerBar replaced it. setRemainPower sets the progress and, through setPowerBarInfo, picks a
 * green, orange or red drawable by capacity band. The other style methods only change visibility,
 * colors, sizes and icons, and none of them resets every field another one changes, so the order
 * of calls decides the final look.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetPowerBarBinding

class PowerBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetPowerBarBinding

    /**
     * Captured before any style change so initPowerBarInfoStyle can put the original bar
     * background back after greyPowerBar swapped it.
     */
    private val defaultPowerBarBackground: Drawable?

    init {
        binding = WidgetPowerBarBinding.inflate(LayoutInflater.from(context))
        defaultPowerBarBackground = binding.powerBar.background
        addView(binding.root)
        // Fixed at 100 here and never changed later; the primary progress from setRemainPower is
        // drawn over it.
        binding.socProgress.secondaryProgress = 100
    }

    fun setModelType(modelType: String?) {
        binding.modelType.text = modelType
    }

    /**
     * Swaps the bar background, the order-detail text color and the arrow to grey variants.
     * noPowerBarInfoStyle and powerBarCutoffWarning reuse it, and only initPowerBarInfoStyle
     * reverts these three.
     */
    fun greyPowerBar() {
        binding.apply {
            powerBar.background =
                ContextCompat.getDrawable(root.context, R.drawable.order_card_battery_grey_bg)
            tvOrderDetail.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.bg_common_grey18
                )
            )
            vArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.icon_grey_arrow
                )
            )
        }
    }

    /**
     * Hides every charge reading and turns the model line into a bold green 16sp heading with a
     * green charge icon, then greys the bar.
     */
    fun noPowerBarInfoStyle() {
        binding.apply {
            remainPowerText.visibility = View.GONE
            remainPowerValue.visibility = View.GONE
            socProgress.visibility = View.GONE
            chargeLowTips.visibility = View.GONE
            modelType.textSize = 16f
            modelType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            modelType.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.bg_common_green
                )
            )
            ivCharge.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.icon_green_charge
                )
            )
            greyPowerBar()
        }
    }

    /**
     * Brings back the normal look: power texts and progress visible, a 12sp white model line,
     * white icons and the saved background. The visibility of chargeLowTips and modelType stays as
     * earlier calls left it.
     */
    fun initPowerBarInfoStyle() {
        binding.apply {
            remainPowerText.visibility = View.VISIBLE
            remainPowerValue.visibility = View.VISIBLE
            socProgress.visibility = View.VISIBLE
            modelType.textSize = 12f
            modelType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            modelType.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            ivCharge.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.icon_white_charge
                )
            )
            powerBar.background = defaultPowerBarBackground
            tvOrderDetail.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            vArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.icon_white_arrow
                )
            )
        }
    }

    /**
     * Replaces the power readout with a red title, an optional grey content line and a warning
     * icon. A blank content such as " " hides the model line.
     */
    fun powerBarCutoffWarning(title: String, content: String) {
        binding.apply {
            greyPowerBar()
            remainPowerValue.visibility = View.GONE
            socProgress.visibility = View.GONE
            chargeLowTips.visibility = View.GONE
            remainPowerText.visibility = View.VISIBLE
            modelType.visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
            remainPowerText.text = title
            modelType.text = content
            remainPowerText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.stroke_red3
                )
            )
            modelType.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.text_common_grey2
                )
            )
            ivCharge.setImageResource(R.drawable.icon_warning)
        }

    }

    fun updateCountdown(content: CharSequence?) {
        binding.apply {
            // Null, empty or whitespace-only text hides the line instead of leaving an empty gap.
            modelType.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
            modelType.text = content
        }
    }

    fun setTricycleGroupTag(tricycleGroup: Boolean) {
        binding.tvTricycleGroup.visibility = if (tricycleGroup) View.VISIBLE else View.GONE
    }

    // Colors the progress bar by capacity and returns the matching status text
    private fun setPowerBarInfo(capacity: Int): String {
        var powerInfo = ""
        binding.apply {
            // Reset first so the tip shows only when the current call falls in the red band.
            chargeLowTips.visibility = View.GONE
            // Bands are inclusive: 38 is red and shows the low-charge tip, 39 and 69 are orange,
            // and 70 to 100 are green. A value below 0 or above 100 hides the progress bar and
            // returns the dash placeholder.
            when (capacity) {
                in 0..38 -> {
                    redProgress()
                    chargeLowTips.visibility = View.VISIBLE
                    powerInfo = "电量低，请及时换电"
                }

                in 39..69 -> {
                    orangeProgress()
                    powerInfo = "电量不足"
                }

                in 70..100 -> {
                    greenProgress()
                    powerInfo = "电量充足"
                }

                else -> {
                    socProgress.visibility = View.GONE
                    powerInfo = "- -"
                }
            }
        }
        return powerInfo
    }

    /**
     * With inOnline true, the label plus the percentage are shown, so 45 shows "45%" on an orange
     * bar. With false, the band status text goes into the label, and the value and the tip are
     * hidden.
     */
    fun setRemainPower(capacity: Int, inOnline: Boolean) {
        binding.apply {
            // Resets to white because powerBarCutoffWarning leaves the label red and the model
            // line grey.
            remainPowerText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.white
                )
            )
            modelType.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            // Set even for an out-of-range value; setPowerBarInfo then hides the bar.
            socProgress.progress = capacity
            if (inOnline) {
                remainPowerText.text = "剩余电量"
                remainPowerValue.text = "$capacity%"
                // The returned text is ignored here; only the coloring and tip visibility are
                // used.
                setPowerBarInfo(capacity)
            } else {
                remainPowerText.text = setPowerBarInfo(capacity)
                remainPowerValue.visibility = View.GONE
                chargeLowTips.visibility = View.GONE
            }
        }
    }

    /**
     * Each color helper pairs a progress drawable with a matching tricycle-tag background, so the
     * tag follows the charge band.
     */
    private fun greenProgress() {
        binding.apply {
            socProgress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.soc_progress_green)
            tvTricycleGroup.setBackgroundResource(R.drawable.tricycle_group_bg1)
        }
    }

    private fun orangeProgress() {
        binding.apply {
            socProgress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.soc_progress_orange)
            tvTricycleGroup.setBackgroundResource(R.drawable.tricycle_group_bg2)
        }
    }

    private fun redProgress() {
        binding.apply {
            socProgress.progressDrawable =
                ContextCompat.getDrawable(root.context, R.drawable.soc_progress_red)
            tvTricycleGroup.setBackgroundResource(R.drawable.tricycle_group_bg3)
        }
    }

}
