/*
 * Span that makes its text bold for both measurement and drawing, and draws it in the theme
 * colour.
 */
package cn.net.evdavan.ui.component.home

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.ContextCompat
import cn.net.evdavan.R

/**
 * The numbers of a service-period text: bold, in the theme colour.
 */
class OrderCardNumberSpan(context: Context) : MetricAffectingSpan() {
    /**
     * Resolved once, from the context passed to the constructor.
     */
    private val color = ContextCompat.getColor(context, R.color.theme_color)

    override fun updateDrawState(tp: TextPaint) {
        // Reuses the measure step so that drawn glyphs are bold too and match the measured width.
        updateMeasureState(tp)
        tp.color = color
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = Typeface.create(tp.typeface, Typeface.BOLD)
    }
}
