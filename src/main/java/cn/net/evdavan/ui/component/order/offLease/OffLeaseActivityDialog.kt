/*
 * Shows a full-screen dialog, with no title and no dimming, that loads the image at url and offers
 * two buttons. The caller builds it with the url and sets onQuit and onContinueLease before
 * showing it. Each button runs its callback, if one is set, then dismisses, and taps are debounced
 * per button.
 */
package cn.net.evdavan.ui.component.order.offLease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.evdavan.databinding.DialogOffLeaseActivityBinding

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OffLeaseActivityDialog(private val url: String) : Hilt_OffLeaseActivityDialog() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this("")

    private lateinit var binding: DialogOffLeaseActivityBinding

    var onQuit: (() -> Unit)? = null       // 退租
    var onContinueLease: (() -> Unit)? = null // 继续租车

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DialogOffLeaseActivityBinding.inflate(inflater, container, false)
        binding = b

        // Glide ties the request to this fragment's lifecycle, and the transparent placeholder
        // fills imPic until the image arrives.
        Glide.with(this)
            .load(url)
            .placeholder(cn.net.evdavan.R.drawable.transparent_placeholder)
            .into(b.imPic)
        b.lifecycleOwner = viewLifecycleOwner

        // A null callback is skipped, so the button still closes the dialog.
        b.btnLeft.setOnSingleClickListener {
            onQuit?.invoke()
            dismiss()
        }

        b.btnRight.setOnSingleClickListener {
            onContinueLease?.invoke()
            dismiss()
        }

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the no-title full-screen style
        // would not apply.
        setStyle(STYLE_NO_TITLE, cn.net.evdavan.R.style.DialogFullScreen)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // Zero dim leaves the screen behind undarkened, and the attributes are assigned back
            // so the window applies the change.
            params?.dimAmount = 0f
            attributes = params
        }
    }

    // Ignores clicks arriving within `interval` ms of the last handled one
    private fun View.setOnSingleClickListener(interval: Long = 500, block: () -> Unit) {
        // Each view keeps its own copy in this closure, and it starts at zero, so the first tap
        // always passes. With a tap handled at 1000 ms, one at 1300 ms is dropped.
        var lastClickTime = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                block()
            }
        }
    }

}
