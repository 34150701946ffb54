/*
 * Builds bottom-sheet dialogs from the faq_select_layout layout for choosing a support channel.
 * show wires the phone and online rows to caller callbacks. showConsumerHotLine reuses the same
 * layout, putting the hotline number in the phone row and hiding the online row. Each call creates
 * a fresh BottomSheetDialog, so nothing is shared between calls or kept after the sheet closes.
 */
package cn.net.evdavan.ui.dialog

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.R
import cn.net.evdavan.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class FaqDialog {

    /**
     * Each row runs its callback before dismissing the sheet, and cancel only dismisses. Views are
     * looked up with safe calls, so a row absent from the layout simply gets no listener.
     */
    fun show(activity: FragmentActivity, onclickPhone: () -> Unit, onclickOnline: () -> Unit) {
        val mDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        mDialog.setContentView(R.layout.faq_select_layout)
        mDialog.findViewById<TextView>(R.id.phone_faq)?.apply {
            this.setOnClickListener {
                onclickPhone()
                mDialog.dismiss()
            }
        }
        mDialog.findViewById<TextView>(R.id.online_faq)?.apply {
            this.setOnClickListener {
                onclickOnline()
                mDialog.dismiss()
            }
        }
        mDialog.findViewById<TextView>(R.id.cancel)?.apply {
            this.setOnClickListener {
                mDialog.dismiss()
            }
        }
        mDialog.show()
    }

    /**
     * 消费者热线弹窗：有热线时展示一行可点拨的热线；否则 Toast 提示，不弹窗。
     *
     * @param faqPhone 热线电话，空则不弹窗
     */
    fun showConsumerHotLine(fragment: Fragment, title: String, faqPhone: String? = null) {
        // isNullOrBlank rejects null, empty and whitespace-only numbers such as " ". Any of these
        // produces only a toast and no sheet.
        if (faqPhone.isNullOrBlank()) {
            Toast.makeText(fragment.requireContext(), "未获取到电话，请稍后再试", Toast.LENGTH_SHORT).show()
            return
        }
        val activity = fragment.requireActivity()
        val mDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        mDialog.setContentView(R.layout.faq_select_layout)
        mDialog.findViewById<TextView>(R.id.title)?.setText(title)
        val phoneFaq = mDialog.findViewById<TextView>(R.id.phone_faq)
        phoneFaq?.run {
            this.text = faqPhone
            this.setTextColor(ContextCompat.getColor(activity, R.color.theme_color))
            // The number is handed to CommonUtil.callPhone before the sheet is dismissed.
            this.setOnClickListener {
                CommonUtil.callPhone(activity, faqPhone)
                mDialog.dismiss()
            }
        }
        // Hiding the online row and its divider leaves the hotline row and cancel as the only
        // choices.
        mDialog.findViewById<TextView>(R.id.online_faq)?.apply { visibility = View.GONE }
        mDialog.findViewById<View>(R.id.line2)?.apply { visibility = View.GONE }
        mDialog.findViewById<TextView>(R.id.cancel)?.apply {
            this.setOnClickListener {
                mDialog.dismiss()
            }
        }
        mDialog.show()
    }
}
