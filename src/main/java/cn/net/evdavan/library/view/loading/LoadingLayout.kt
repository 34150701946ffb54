/*
 * Wraps inflated content and covers it with a white spinner view or a tap-to-retry text, chosen by
 * state. The covers are added after inflation, so they sit above the XML children, and setting
 * state toggles their visibility.
 */
package cn.net.evdavan.library.view.loading

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 包住页面内容的容器：LOADING 盖一个转圈，RELOAD 盖一个“加载失败，点击重试”，SUCCESS 只显示内容
 */
class LoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val loadingView = FrameLayout(context).apply {
        setBackgroundColor(Color.WHITE)
        // Clickable so taps during loading are consumed and do not reach the content below.
        isClickable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private val reloadView = TextView(context).apply {
        text = "加载失败，点击重试"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.WHITE)
    }
    private var reloadListener: (() -> Unit)? = null

    var state: LoadingLayoutStateEnum = LoadingLayoutStateEnum.SUCCESS
        set(value) {
            field = value
            loadingView.visibility = if (value == LoadingLayoutStateEnum.LOADING) View.VISIBLE else View.GONE
            reloadView.visibility = if (value == LoadingLayoutStateEnum.RELOAD) View.VISIBLE else View.GONE
            // 盖层始终在内容之上
            loadingView.bringToFront()
            reloadView.bringToFront()
        }

    init {
        // Reads the listener at tap time, so setReloadListener may be called later.
        reloadView.setOnClickListener { reloadListener?.invoke() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the XML children, so they draw above them.
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(reloadView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Reapplies the state set before inflation finished, SUCCESS by default, which hides both
        // covers.
        state = state
    }

    fun setReloadListener(listener: (() -> Unit)?) {
        reloadListener = listener
    }
}
