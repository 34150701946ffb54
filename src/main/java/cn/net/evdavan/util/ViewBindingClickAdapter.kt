/*
 * Debounces clicks: the data-binding "onClick" attribute wraps the listener, so a click within 500
 * ms of the last accepted one is dropped.
 */
package cn.net.evdavan.util

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 防重复点击
 */
object ViewBindingClickAdapter {
    private const val INTERVAL = 500L
    /**
     * One timestamp is shared by every view and caller, so an accepted click anywhere blocks all
     * others for the interval.
     */
    private var lastTime = 0L

    /** 距上一次执行不足 ms 毫秒时忽略这次 */
    @JvmStatic
    fun blockDoubleFunction(ms: Long, block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastTime < ms) return
        lastTime = now
        block()
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View?, listener: View.OnClickListener?) {
        // A null listener clears the view's click listener.
        view?.setOnClickListener(listener?.let { l -> View.OnClickListener { v -> blockDoubleFunction(INTERVAL) { l.onClick(v) } } })
    }
}
