/*
 * Sets grid item offsets so that each column gap is horizontalSpacing wide and each row after the
 * first is horizontalSpacing-independent, starting verticalSpacing lower, while the outer edges
 * stay flush.
 */
package cn.net.evdavan.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格等间距：列间距 horizontalSpacing，行间距 verticalSpacing，四周不留
 */
class EvenSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A layout manager that is not a grid is treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * horizontalSpacing / spanCount
        // The left and right shares of neighbouring items add up to one gap. With 3 spans and
        // spacing 30, the columns get (0,20), (10,10) and (20,0), so each gap is 20+10=30.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Items in the first row, at positions below spanCount, get no top offset.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
