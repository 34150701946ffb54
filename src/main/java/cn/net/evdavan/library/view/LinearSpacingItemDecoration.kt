/*
 * Gives every list item except the first a leading gap of spacing pixels, so gaps appear only
 * between items.
 */
package cn.net.evdavan.library.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.library.utils.dp

/**
 * 线性列表项之间的间距（沿列表方向，首项前与末项后不留）
 */
class LinearSpacingItemDecoration(private val spacing: Int = 10.dp.toInt()) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) get no offset.
        if (position <= 0) return
        // Layout managers other than LinearLayoutManager fall back to a top gap.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = spacing else outRect.top = spacing
    }
}
