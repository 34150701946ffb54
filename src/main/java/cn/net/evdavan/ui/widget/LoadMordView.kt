/*
 * Supplies the load-more footer for BaseRecyclerViewAdapterHelper lists: one FrameLayout with four
 * overlaid TextViews, one per state. Each is tagged so the four getters can find it again in a
 * bound holder, and the base class decides which one is visible.
 */
package cn.net.evdavan.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The footer of a paged list: loading, failed (tap to retry), and no more.
 */
class LoadMordView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(text(this, LOADING, "加载中…"))
        // The complete state has empty text, so it takes up space without showing anything.
        addView(text(this, COMPLETE, ""))
        addView(text(this, END, "没有更多了"))
        addView(text(this, FAIL, "加载失败，点击重试"))
    }

    private fun text(parent: ViewGroup, tag: String, value: String) = TextView(parent.context).apply {
        this.tag = tag
        text = value
        gravity = Gravity.CENTER
        setPadding(0, 32, 0, 32)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Tags must stay distinct within the footer, because findViewWithTag returns the first match.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(END)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(FAIL)

    private companion object {
        const val LOADING = "loading"
        const val COMPLETE = "complete"
        const val END = "end"
        const val FAIL = "fail"
    }
}
