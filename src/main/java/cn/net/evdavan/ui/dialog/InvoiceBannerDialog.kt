/*
 * Stacks one Glide-loaded ImageView per non-null URL in a vertical column inside a ScrollView, so
 * any number of invoices can be scrolled through. adjustViewBounds keeps each picture's
 * proportions, and an empty list leaves just the close button.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.bumptech.glide.Glide

/**
 * 查看发票图片（可能有多张）
 */
class InvoiceBannerDialog(activity: Activity, invoiceList: List<String?>) : AlertDialog(activity) {
    init {
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        invoiceList.filterNotNull().forEach { url ->
            column.addView(ImageView(activity).apply {
                adjustViewBounds = true
                Glide.with(activity).load(url).into(this)
            })
        }
        setView(ScrollView(activity).apply { addView(column) })
        setButton(BUTTON_POSITIVE, "关闭") { _, _ -> }
    }
}
