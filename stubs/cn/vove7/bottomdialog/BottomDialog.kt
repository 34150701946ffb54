// Stand-in for cn.vove7.bottomdialog.BottomDialog and its builder (vove7 BottomDialog, not served by any registry).
// Plain: a material bottom sheet holding an optional title over the content view the builder is given; builder()
// shows it at once.
package cn.vove7.bottomdialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialog(activity: Activity) : BottomSheetDialog(activity) {

    companion object {
        @JvmStatic
        fun builder(activity: Activity, init: BottomDialogBuilder.() -> Unit): BottomDialog {
            val dialog = BottomDialog(activity)
            val builder = BottomDialogBuilder(dialog).apply(init)
            dialog.setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                builder.title?.let { addView(TextView(activity).apply { text = it }) }
                builder.content?.let { addView(it) }
            })
            dialog.show()
            return dialog
        }
    }
}

class BottomDialogBuilder(val dialog: BottomDialog) {
    internal var title: CharSequence? = null
    internal var content: View? = null

    fun title(title: CharSequence) {
        this.title = title
    }

    fun content(view: View) {
        content = view
    }
}
