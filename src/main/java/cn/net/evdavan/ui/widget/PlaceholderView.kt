package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.net.evdavan.Constants

/**
 * Keeps the status bar's room at the top of a page (toolbar_layout): as tall as the status bar
 * recorded in Constants.statusHeight, as wide as its parent gives.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), Constants.statusHeight)
    }
}
