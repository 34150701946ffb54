/*
 * Lays out one action button: the constructor inflates action_button_layout into this view and
 * sets a zero width with a fixed height, and bind() then sets the label, colours, icon, click
 * handler and chain weight from one Action. Call bind() before updateWaitPayCountdown(), because
 * the countdown refresh checks the type that bind() stored and does nothing without it.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: View by lazy { findViewById(R.id.icon) }
    private val textView: TextView by lazy { findViewById(R.id.label) }
    private val actionButtonRoot: ConstraintLayout by lazy { findViewById(R.id.action_button_root) }
    /**
     * bind() stores this so the countdown refresh can tell whether this is the pay button; it
     * stays null until the first bind().
     */
    private var actionType: ActionType? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.action_button_layout, this, true)
        // Width 0 so the horizontal weight set in bind() decides the size
        layoutParams = LayoutParams(
            0,
            getDp(44f).toInt()
        )
    }

    fun bind(action: Action) {
        actionType = action.type
        // A null or blank textOverride falls back to the type's label.
        textView.text = action.textOverride?.takeIf { it.isNotBlank() } ?: action.type.label
        val (bgRes, textColorRes) = if (action.primary) {
            R.drawable.bg_theme_color_btn to R.color.white
        } else {
            R.drawable.bg_theme_color_stroke_btn to R.color.theme_color
        }
        actionButtonRoot.setBackgroundResource(bgRes)
        textView.setTextColor(ContextCompat.getColor(context, textColorRes))

        if (action.iconRes != null) {
            iconView.visibility = View.VISIBLE
            iconView.setBackgroundResource(action.iconRes)
        } else {
            iconView.visibility = View.GONE
        }

        // Each bind() replaces the earlier listener; when onClick is null, a tap does nothing.
        setOnClickListener {
            action.onClick?.invoke()
        }

        (layoutParams as? LayoutParams)?.horizontalWeight = action.weight
    }

    fun updateWaitPayCountdown(countdown: String?) {
        // Example: with countdown "05:00" the pay button shows "确认并支付订单 05:00", and buttons of any
        // other type keep their text.
        if (actionType != ActionType.CONFIRM_AND_PAY) return
        textView.text = OrderButtonMapper.getConfirmAndPayText(countdown)
    }
}
