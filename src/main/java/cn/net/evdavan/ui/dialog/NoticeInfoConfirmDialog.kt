/*
 * Shows a centred notice with a title, body text and one or two buttons described by
 * NoticeInfoDTO.NoticeButton entries. The back key and outside taps cannot close it. The
 * constructor inflates the binding and fills the views, and show sizes the window just before it
 * appears. Every button reports its NoticeButton, or null for the default button, to onAction and
 * then closes the dialog.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.net.evdavan.databinding.DialogNoticeInfoBinding
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO

/**
 * 弹窗类
 * @property context Context
 * @property title String?
 * @property content String
 */
class NoticeInfoConfirmDialog(
    context: Context,
    title: String? = null,
    content: String,
    buttons: List<NoticeInfoDTO.NoticeButton>? = null,
    onAction: ((NoticeInfoDTO.NoticeButton?, Dialog) -> Unit)? = null
) : Dialog(context) {

    private val binding = DialogNoticeInfoBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)   // 禁止点返回键和外部区域

        // A null or blank title leaves whatever text the layout already holds.
        if (!title.isNullOrBlank()) {
            binding.tvNoticeTitle.text = title
        }
        binding.tvNoticeInfo.text = content

        setupButtons(buttons, onAction)
    }

    /**
     * The label falls back from the button's text to defaultText and then to an empty string. The
     * listener calls onAction before dismiss, so the callback runs while the dialog is still
     * showing.
     */
    private fun bindButton(
        onAction: ((NoticeInfoDTO.NoticeButton?, Dialog) -> Unit)?,
        dialog: NoticeInfoConfirmDialog,
        btn: TextView,
        button: NoticeInfoDTO.NoticeButton?, defaultText: String? = null
    ) {
        btn.visibility = View.VISIBLE
        btn.text = button?.text ?: defaultText?:""
        btn.setOnClickListener {
            onAction?.invoke(button, dialog)
            dialog.dismiss()
        }
    }

    private fun setupButtons(buttons: List<NoticeInfoDTO.NoticeButton>?, onAction: ((NoticeInfoDTO.NoticeButton?, Dialog) -> Unit)?) {
        // A null list counts as zero buttons. With zero, the confirm view shows the default label
        // and passes null to onAction. With one, that button goes on confirm. With two or more,
        // the first goes on cancel and the second on confirm, and any further entries are ignored.
        when (buttons?.size ?: 0) {
            0 -> {
                binding.tvCancel.visibility = View.GONE
                binding.verticalSplitLine.visibility = View.GONE
                bindButton(onAction, this, binding.tvConfirm, null, "我知道了")
            }

            1 -> {
                binding.tvCancel.visibility = View.GONE
                binding.verticalSplitLine.visibility = View.GONE
                bindButton(onAction, this, binding.tvConfirm, buttons?.getOrNull(0))
            }

            else -> {
                binding.tvCancel.visibility = View.VISIBLE
                binding.verticalSplitLine.visibility = View.VISIBLE
                bindButton(onAction, this, binding.tvCancel, buttons?.getOrNull(0))
                bindButton(onAction, this, binding.tvConfirm, buttons?.getOrNull(1))
            }
        }
    }

    /**
     * 设置窗口属性
     */
    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val lp = attributes
            lp?.apply {
                val screenWidth = context.resources.displayMetrics.widthPixels
                // 占屏幕宽度的 3/4
                width = screenWidth / 4 * 3
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = lp
        }
    }

    override fun show() {
        setupWindow()
        super.show()
    }
}
