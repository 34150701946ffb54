/*
 * Shows a full-screen, undimmed dialog whose pictures and right-hand action depend on reserve,
 * which is fixed at construction. onCreateView builds the binding, then setupUi picks the three
 * images and setupClick wires the two image buttons. The left button always runs onQuit. The right
 * button runs onContinueLease when reserve is true and onBookNow otherwise. Each tap runs the
 * chosen callback, if it is set, then dismisses.
 */
package cn.net.evdavan.ui.component.order.offLease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.net.evdavan.databinding.DialogSpringFestivalOffLeaseBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpringFestivalOffLeaseDialog(private val reserve: Boolean) : Hilt_SpringFestivalOffLeaseDialog() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this(false)

    private lateinit var binding: DialogSpringFestivalOffLeaseBinding

    var onQuit: (() -> Unit)? = null
    var onContinueLease: (() -> Unit)? = null
    /**
     * Fired only when reserve is false, while onContinueLease fires only when reserve is true.
     */
    var onBookNow: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DialogSpringFestivalOffLeaseBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner

        // Both steps take the binding as a parameter because the binding field is assigned only
        // afterwards.
        setupUi(b)
        setupClick(b)
        this.binding = b
        return b.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NO_TITLE,
            cn.net.evdavan.R.style.DialogFullScreen
        )
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            // Zero dim keeps the screen behind at full brightness, and the attributes are
            // reassigned so the window applies the change.
            params?.dimAmount = 0f
            attributes = params
        }
    }

    private fun setupUi(b: DialogSpringFestivalOffLeaseBinding) {

        // When reserve is true this picks off_lease_tips, otherwise off_lease_tips2. The two icons
        // below switch on the same flag, so the picture, the buttons and the right-hand action
        // stay matched.
        b.imPic.setImageResource(
            if (reserve) cn.net.evdavan.R.drawable.off_lease_tips
            else cn.net.evdavan.R.drawable.off_lease_tips2
        )

        b.imLeft.setImageResource(
            if (reserve) cn.net.evdavan.R.drawable.icon_continue_offlease
            else cn.net.evdavan.R.drawable.icon_continue_offlease2
        )

        b.imRight.setImageResource(
            if (reserve) cn.net.evdavan.R.drawable.icon_continue_lease
            else cn.net.evdavan.R.drawable.icon_book_now
        )
    }

    private fun setupClick(b: DialogSpringFestivalOffLeaseBinding) {

        b.imLeft.setOnSingleClickListener {
            onQuit?.invoke()
            dismiss()
        }

        b.imRight.setOnSingleClickListener {

            // Same test as the right icon in setupUi, so the callback that fires matches the
            // picture the user tapped.
            if (reserve) {
                onContinueLease?.invoke()
            } else {
                onBookNow?.invoke()
            }

            dismiss()
        }
    }

    // Ignores clicks arriving within `interval` ms of the last handled one
    private fun View.setOnSingleClickListener(
        interval: Long = 500,
        block: () -> Unit
    ) {
        // Each view keeps its own copy, and it starts at zero so the first tap passes. After a tap
        // handled at 1000 ms, one at 1300 ms is dropped.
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
