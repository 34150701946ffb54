package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderConfirmPayBinding

/**
 * The pay bar at the bottom of an order page: the amount to pay, the pay button and an optional
 * second button for another way out (e.g. returning the battery oneself).
 */
class OrderConfirmPayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding: WidgetOrderConfirmPayBinding = WidgetOrderConfirmPayBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setConfirmPayInfo(payInfo: String) {
        binding.confirmPayInfo.text = payInfo
    }

    fun setPayButtonText(text: String) {
        binding.payButton.text = text
    }

    /** A selected pay button shows the theme colour; an unselected one is greyed. */
    fun setPayButtonSelected(selected: Boolean) {
        binding.payButton.isSelected = selected
        binding.payButton.setBackgroundResource(if (selected) R.color.theme_color else R.color.bg_common_grey20)
    }

    fun setSurePayListener(listener: () -> Unit) {
        binding.payButton.setOnClickListener { listener() }
    }

    fun setFunctionBtnVisibility(visibility: Int) {
        binding.functionButton.visibility = visibility
    }

    fun setFunctionButtonText(text: String) {
        binding.functionButton.text = text
    }

    fun setFunctionButtonListener(listener: () -> Unit) {
        binding.functionButton.setOnClickListener { listener() }
    }
}
