package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.net.evdavan.library.utils.getDp

/**
 * A map marker icon: the given picture with a round count badge at its top right, hidden until a
 * count is set.
 */
class CosCoordinateView(context: Context, @DrawableRes icon: Int) : FrameLayout(context) {

    private val countView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        minWidth = getDp(16f).toInt()
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        visibility = View.GONE
    }

    init {
        addView(ImageView(context).apply { setImageResource(icon) })
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /** A blank count hides the badge. */
    fun setShowCount(count: String) {
        countView.text = count
        countView.visibility = if (count.isBlank()) View.GONE else View.VISIBLE
    }
}
