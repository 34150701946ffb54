/*
 * Shows a warning dialog with a title, an optional HTML description, a reminder icon that can be
 * hidden, and a single confirm chip whose background comes from a color resource. Everything is
 * configured once in init. The back key and outside taps are disabled, so the confirm chip is the
 * button that closes it: it runs onConfirm and then dismisses. Window width and background are set
 * each time show is called.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogCommonWarnBinding
import cn.net.evdavan.library.utils.getDp

class CommonWarnDialog(
    context: Context,
    title: String, // 标题内容
    describe: String? = null, // 描述内容
    confirmText: String, // 确认按钮文字
    iconIsVisible: Boolean = true, // 提示icon是否显示
    confirmBackground: Int = R.color.stroke_red3,
    onConfirm: ((dialog: Dialog) -> Unit)? = null, // 确认回调
) : Dialog(context) {

    private lateinit var binding: DialogCommonWarnBinding

    init {
        binding = DialogCommonWarnBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(false)

        binding.ivIconRemind.visibility = if (iconIsVisible) View.VISIBLE else View.GONE
        binding.tvTitle.text = title
        // A null or empty description skips the assignment, so the text view keeps whatever the
        // layout gives it instead of being hidden.
        if (!TextUtils.isEmpty(describe)) {
            // FROM_HTML_MODE_LEGACY is available only from API 24 (N), so older versions use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescribe.text = Html.fromHtml(describe, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvDescribe.text = Html.fromHtml(describe)
            }
        }

        binding.chipConfirm.text = confirmText
        // confirmBackground is a color resource id, not a color value, and it defaults to
        // R.color.stroke_red3.
        binding.chipConfirm.setChipBackgroundColorResource(confirmBackground)
        binding.chipConfirm.setOnClickListener {
            onConfirm?.invoke(this@CommonWarnDialog)
            dismiss()
        }

    }

    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes?.apply {
                // Three quarters of the screen width plus 30 dp, the same sizing the tips dialog
                // uses.
                width =
                    (context.resources.displayMetrics.widthPixels * 0.75f).toInt() + getDp(30).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun show() {
        setupWindow()
        super.show()
    }
}
