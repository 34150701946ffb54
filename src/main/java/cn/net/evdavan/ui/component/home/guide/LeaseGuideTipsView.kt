/*
 * Shows a dismissable lease tip with a live countdown and places it just above an optional anchor
 * view. show fills the text, sets an end time on the monotonic elapsedRealtime clock and starts
 * updateCountdown, which re-posts itself on the main thread until the time runs out and then calls
 * dismiss. dismiss clears the pending callback, the end time and the anchor, and hides the view.
 * onMeasure caps the width at 240dp, and onLayout moves the laid-out view and its arrow to line up
 * with the anchor.
 */
package cn.net.evdavan.ui.component.home.guide

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LeaseGuideTipsContentBinding
import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO

class LeaseGuideTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: LeaseGuideTipsContentBinding =
        LeaseGuideTipsContentBinding.inflate(LayoutInflater.from(context), this, true)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so that removeCallbacks in dismiss can cancel the exact
     * callback that was posted.
     */
    private val countdown = Runnable { updateCountdown() }
    private var endTime = 0L
    private var anchorView: View? = null

    init {
        orientation = VERTICAL
        // Tapping anywhere on the tip, or on its close button, hides it.
        setOnClickListener { dismiss() }
        binding.leaseGuideClose.setOnClickListener { dismiss() }
        visibility = GONE
    }

    fun show(tips: LeaseGuideTipsDTO.LeaseGuideTips, hasOrder: Boolean, anchor: View? = null) {
        // This cancels any running countdown first, so a null displaySeconds or a disabled prompt
        // leaves the tip hidden.
        dismiss()

        val seconds = tips.displaySeconds ?: return
        if (tips.showPrompt == true && seconds > 0) {
            binding.leaseGuideAction.setText(
                if (hasOrder) R.string.lease_guide_renew else R.string.lease_guide_rent
            )
            binding.leaseGuideContent.text = tips.content ?: ""
            anchorView = anchor
            // For example, 5 seconds gives an end time 5000ms after now.
            endTime = SystemClock.elapsedRealtime() + seconds * 1000L
            visibility = VISIBLE
            // The first update runs at once so the countdown text is filled before the first
            // frame.
            updateCountdown()
        }
    }

    fun dismiss() {
        handler.removeCallbacks(countdown)
        endTime = 0L
        anchorView = null
        visibility = GONE
    }

    private fun updateCountdown() {
        val remain = endTime - SystemClock.elapsedRealtime()
        // This also covers an end time of 0 left by dismiss, so a late callback only hides the
        // view again.
        if (remain <= 0L) {
            dismiss()
            return
        }
        // Remaining seconds, rounded up
        binding.leaseGuideCountdown.text =
            context.getString(R.string.lease_guide_countdown, (remain + 999L) / 1000L)
        // Posting min(1000, remain) makes the last tick land on the end time: 1500ms left shows 2,
        // then 500ms left shows 1, then 0 dismisses.
        handler.postDelayed(countdown, minOf(1000L, remain))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is capped at 240dp unless given exactly
        val maxWidth = (240 * resources.displayMetrics.density).toInt()
        // With density 3 the cap is 720px, so AT_MOST 1080 becomes AT_MOST 720 and UNSPECIFIED
        // also becomes AT_MOST 720.
        val widthSpec = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> widthMeasureSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                minOf(maxWidth, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST
            )
            else -> MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = anchorView ?: return
        val parent = parent as? ViewGroup ?: return

        val rect = Rect()
        anchor.getDrawingRect(rect)
        // This maps the anchor's bounds into the parent's coordinates, which are the same ones
        // this view's own left, top and bottom use.
        parent.offsetDescendantRectToMyCoords(anchor, rect)

        // Place the tip 4dp above the anchor and point the arrow at its center
        val offset = (4 * resources.displayMetrics.density + 0.5f).toInt()
        // The shift moves this view's bottom to the anchor's top minus the gap: anchor top 500,
        // gap 8, bottom 300 gives a shift of 192 and a new bottom of 492.
        offsetTopAndBottom(rect.top - offset - bottom)

        // The anchor's center minus this view's left gives the center in this view's coordinates,
        // and subtracting the arrow's left and half its width centers the arrow there.
        binding.leaseGuideArrow.offsetLeftAndRight(
            rect.centerX() - this.left - binding.leaseGuideArrow.left - binding.leaseGuideArrow.width / 2
        )
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown so no callbacks are posted after the view leaves the window.
        dismiss()
        super.onDetachedFromWindow()
    }
}
