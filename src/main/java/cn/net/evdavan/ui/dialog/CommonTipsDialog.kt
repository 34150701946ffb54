/*
 * Builds a centered tip dialog with an optional title, an optional description, a confirm button
 * and an optional cancel button, all set up from constructor arguments. The init block inflates
 * the layout and only then fills the title, description and buttons, since they all go through the
 * binding. The title and description accept HTML-formatted text, and null or blank text hides that
 * view. Window size and background are applied in show rather than in init, so each show call
 * computes the width again from the current screen width.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.evdavan.databinding.DialogCommonTipsBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.util.fromHtmlCompatible

/**
 * Each styling argument left null keeps the value from the layout, and only non-null ones are
 * applied.
 */
class CommonTipsDialog(
    context: Context,
    private val title: String? = "", // 标题内容
    private val describe: String? = "", // 描述内容
    private val confirmText: String? = "确认", // 确认按钮文字
    private val cancelText: String? = "取消", // 取消按钮文字
    private val tipsConfirm: ((dialog: Dialog) -> Unit)? = null, // 确认回调
    private val tipsCancel: ((dialog: Dialog) -> Unit)? = null, // 取消回调
    private val hideCancel: Boolean = false, // 是否隐藏取消按钮
    private val contentAlignCenter: Boolean = false, // 内容是否居中对齐
    private val titleAlignLeft: Boolean = false, // 标题是否靠左对齐
    private val cancelTextColor: Int? = null, // 关闭按钮文字颜色
    private val titleTextSize: Float? = null, // 标题字号(sp),null保持原样
    private val descTextSize: Float? = null, // 描述字号(sp),null保持原样
    private val titleColor: Int? = null, // 标题颜色
    private val descColor: Int? = null, // 描述颜色
    private val descBold: Boolean? = null, // 描述是否加粗(true/false),null保持原样
    private val confirmTextColor: Int? = null, // 确认按钮文字颜色
    cancelable: Boolean = false, // 返回键和点击外部是否关闭
) : Dialog(context) {

    private lateinit var binding: DialogCommonTipsBinding

    init {
        binding = DialogCommonTipsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Unless cancelable, the back key and outside taps do not close the dialog; only the buttons dismiss it.
        setCancelable(cancelable)

        initTitle()
        initDescribe()
        initButtons()
    }

    private fun initTitle() {
        binding.tvTitle.apply {
            // isNullOrBlank treats a whitespace-only title such as "  " as absent, so the view is
            // hidden instead of showing an empty line.
            if (title.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = title.fromHtmlCompatible()
                visibility = View.VISIBLE
                // Alignment, size and color are set only when the title is shown, and a hidden
                // title keeps the layout defaults.
                gravity =
                    if (titleAlignLeft) Gravity.START else Gravity.CENTER
                titleTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                titleColor?.let { setTextColor(it) }
            }
        }
    }

    private fun initDescribe() {
        binding.tvDescribe.apply {
            if (describe.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = describe.fromHtmlCompatible()
                gravity =
                    if (contentAlignCenter) Gravity.CENTER else Gravity.START
                descTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                descColor?.let { setTextColor(it) }
                // Only true has an effect: it applies bold on top of the current typeface, while
                // false and null both leave the layout's style unchanged.
                descBold?.let { if (it) setTypeface(typeface, Typeface.BOLD) }
            }
        }
    }

    private fun initButtons() {
        binding.tvConfirm.apply {
            text = confirmText
            confirmTextColor?.let { setTextColor(it) }
            // The callback runs before dismiss, so it receives a dialog that is still showing, and
            // the dialog closes once the callback returns.
            setOnClickListener {
                tipsConfirm?.invoke(this@CommonTipsDialog)
                dismiss()
            }
        }

        // Hiding the cancel button also hides the divider between the two buttons, which leaves
        // the confirm button on its own.
        if (hideCancel) {
            binding.apply {
                tvCancel.visibility = View.GONE
                verticalSplitLine.visibility = View.GONE
            }
        } else {
            binding.tvCancel.apply {
                text = cancelText
                cancelTextColor?.let { setTextColor(it) }
                setOnClickListener {
                    tipsCancel?.invoke(this@CommonTipsDialog)
                    dismiss()
                }
            }
        }
    }

    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes?.apply {
                // Three quarters of the screen width plus 30 dp. For example, on a 1080-pixel-wide
                // screen this is 810 pixels plus whatever getDp(30) returns.
                width =
                    (context.resources.displayMetrics.widthPixels * 0.75f).toInt() + getDp(30).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * setupWindow runs before super.show, so the layout params and transparent background are
     * already set when the window first appears.
     */
    override fun show() {
        setupWindow()
        super.show()
    }
}
