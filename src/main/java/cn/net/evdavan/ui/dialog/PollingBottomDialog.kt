/*
 * A non-cancelable bottom sheet built from plain TextViews in one vertical column. The left and
 * right texts act as buttons whose callbacks receive this dialog. Title, content and left text are
 * always added, even when null.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 电柜操作结果页的底部提示：标题、内容、左按钮，右按钮（rightText 为空时不显示）。按钮回调自行关闭弹框
 */
class PollingBottomDialog(
    context: Context,
    title: String?,
    content: String?,
    leftText: String?,
    rightText: String?,
    leftClick: (Dialog) -> Unit,
    rightClick: (Dialog) -> Unit,
) : BottomSheetDialog(context) {
    init {
        setCancelable(false)
        // Converts 20 dp to pixels: at density 3 this gives 60 px of padding around the column and
        // 30 px above and below each text.
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        fun text(value: String?, click: ((Dialog) -> Unit)? = null) = TextView(context).apply {
            text = value
            setPadding(0, padding / 2, 0, padding / 2)
            click?.let { c -> setOnClickListener { c(this@PollingBottomDialog) } }
        }
        root.addView(text(title))
        root.addView(text(content))
        root.addView(text(leftText, leftClick))
        if (!rightText.isNullOrBlank()) root.addView(text(rightText, rightClick))
        setContentView(root)
    }
}
