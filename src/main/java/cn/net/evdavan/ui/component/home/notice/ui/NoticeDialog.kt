/*
 * Shows a full-screen dialog that cannot be cancelled, with an image loaded from the given url,
 * and passes the layout's clicks through ClickProxy to the onClose and onDetail callbacks. Callers
 * set those callbacks after constructing the dialog. An instance the system re-creates has no url
 * and no callbacks, and closes itself in onCreate.
 */
package cn.net.evdavan.ui.component.home.notice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogNoticeBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeDialog(private val url: String) : Hilt_NoticeDialog() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this("")

    lateinit var binding: DialogNoticeBinding

    /**
     * Run by the detail click. The dialog stays open afterwards, so this callback must dismiss it
     * if that is wanted.
     */
    var onDetail: (()->Unit)? = null
    var onClose: (()->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNoticeBinding.inflate(inflater, container, false)
        binding.clickProxy = ClickProxy()
        Glide
            .with(requireActivity())
            .load(url)
            .into(binding.imLocalEventPic)
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and outside touches do not close the dialog, so it closes only through
        // ClickProxy.close or a direct dismiss call.
        isCancelable = false

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    //用于去除背景色
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val layoutParams = window?.attributes
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        layoutParams?.dimAmount = 0.0f
        window?.attributes = layoutParams
    }

    inner class ClickProxy {
        fun close() {
            // The callback runs first, while the dialog is still attached, and then the dialog is
            // dismissed.
            onClose?.let { it() }
            dismiss()
        }

        fun gotoEventDetail() {
            onDetail?.let { it() }
        }
    }
}
