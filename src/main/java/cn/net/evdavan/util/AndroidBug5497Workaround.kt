/*
 * Shrinks an activity's content view to the visible window height while the soft keyboard is open,
 * and restores it when the keyboard closes. Creating one instance registers a global layout
 * listener that checks the visible frame on every layout pass.
 */
package cn.net.evdavan.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式页面弹出软键盘时 adjustResize 不生效（Android issue 5497）：
 * 监听布局变化，把内容区的高度改成可见区域的高度。
 */
class AndroidBug5497Workaround(activity: Activity) {
    private val childOfContent: View =
        (activity.findViewById<FrameLayout>(android.R.id.content)).getChildAt(0)
    private val layoutParams = childOfContent.layoutParams
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rect)
        // The bottom of the visible frame moves up when the keyboard covers the lower part of the
        // window.
        val usableHeightNow = rect.bottom
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // Only a hidden part over a quarter of the root height counts as keyboard. With root
            // 2000 and visible bottom 1200, the 800 gap exceeds 500, so the height becomes 1200. A
            // 100 px gap, such as a navigation bar, leaves it at 2000.
            layoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                usableHeightSansKeyboard - heightDifference
            } else {
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            // Remembering the handled height stops the layout pass caused by requestLayout from
            // resizing again.
            usableHeightPrevious = usableHeightNow
        }
    }
}
