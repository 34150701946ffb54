/*
 * Keeps three map buttons clear of a bottom sheet below them and of the controls above them. Sheet
 * state, sheet slide and parent layout callbacks all lead into updatePosition. It shifts the whole
 * box up by however far the sheet top overlaps it, and it switches to row constraints when the
 * vertical stack would reach the upper controls. When animating, moveButtons records each button's
 * old position so the next pre-draw can slide the buttons from there. Call dispose to detach the
 * listeners and restore the box.
 */
package cn.net.evdavan.ui.component.home

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OrderCardMapOperationPosition(
    private val operationBox: ConstraintLayout,
    private val orderSheet: View,
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val upperControls: View
) : BottomSheetBehavior.BottomSheetCallback(), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Every position below is measured relative to this parent, and its tree observer holds both
     * listeners.
     */
    private val operationParent = operationBox.parent as View
    private val sheetLocation = IntArray(2)
    private val parentLocation = IntArray(2)
    private val upperLocation = IntArray(2)
    private val buttonIds = listOf(R.id.search_layout, R.id.refresh_layout, R.id.location_layout)
    private val buttons = buttonIds.map { operationBox.findViewById<View>(it) }
    /**
     * Read once from the starting layout, so the stack height estimate stays the vertical one even
     * after the row constraints rewrite the margins.
     */
    private val verticalMargins = buttons.sumOf {
        (it.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
    }
    private var horizontal = false
    /**
     * Button positions in parent space captured before a layout change; non-null only while the
     * pre-draw listener is pending.
     */
    private var animationStartPositions: List<PointF>? = null
    private var positionAnimator: ValueAnimator? = null
    private val originalClipChildren = operationBox.clipChildren
    private val originalClipToPadding = operationBox.clipToPadding
    /**
     * 8 dp rounded to pixels, e.g. density 2.75 gives 22.
     */
    private val upperGap = (8 * operationBox.resources.displayMetrics.density + 0.5f).toInt()

    private val animationPreDraw = ViewTreeObserver.OnPreDrawListener {
        animateButtonsAfterLayout()
        true
    }

    /**
     * Captured from the box before any row layout is applied; horizontalConstraints clones it, so
     * it must be declared first.
     */
    private val verticalConstraints = ConstraintSet().apply {
        clone(operationBox)
    }

    private val horizontalConstraints = ConstraintSet().apply {
        clone(verticalConstraints)
        // Keep the original spacing, but align the whole group horizontally.
        val firstVerticalMargin = (buttons.first().layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        val lastVerticalMargin = (buttons.last().layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        buttonIds.forEachIndexed { index, id ->
            listOf(ConstraintSet.START, ConstraintSet.END, ConstraintSet.LEFT,
                ConstraintSet.RIGHT, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                .forEach { clear(id, it) }
            // Every button sits on the parent bottom. The last one ends at the parent end and each
            // earlier one ends at the next one's start, so the row is right-aligned.
            connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, lastVerticalMargin)
            if (index == buttonIds.lastIndex) {
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            } else {
                connect(id, ConstraintSet.END, buttonIds[index + 1], ConstraintSet.START, firstVerticalMargin)
            }
        }
    }

    init {
        // Translate only the operation group.
        operationBox.clipChildren = false
        operationBox.clipToPadding = false
        sheetBehavior.addBottomSheetCallback(this)
        operationParent.viewTreeObserver.addOnGlobalLayoutListener(this)
        updatePosition(false)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = updatePosition()

    override fun onSlide(bottomSheet: View, slideOffset: Float) = updatePosition()

    override fun onGlobalLayout() = updatePosition()

    private fun updatePosition(animate: Boolean = true) {
        // While the sheet is dragged or settling, changes snap so the buttons follow the sheet
        // without lag.
        val buttonAnimate = animate &&
            sheetBehavior.state != BottomSheetBehavior.STATE_DRAGGING &&
            sheetBehavior.state != BottomSheetBehavior.STATE_SETTLING
        // Without a visible, measured sheet and box, the group returns to a vertical column with
        // no shift.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN || !orderSheet.isShown ||
            orderSheet.height == 0 || operationBox.height == 0
        ) {
            moveButtons(false, 0f, buttonAnimate)
            return
        }
        orderSheet.getLocationInWindow(sheetLocation)
        operationParent.getLocationInWindow(parentLocation)
        val sheetTop = sheetLocation[1] - parentLocation[1]
        upperControls.getLocationInWindow(upperLocation)
        val upperBottom = upperLocation[1] - parentLocation[1] + upperControls.height
        val stackHeight = buttons.sumOf { it.measuredHeight } + verticalMargins +
            operationBox.paddingTop + operationBox.paddingBottom
        // This is where the vertical stack's top would be after the shift: bottom 1600, sheet top
        // 1500 and stack 400 give 1100. A value less than upperBottom plus the gap means overlap,
        // so the row is used.
        val stackTop = minOf(operationBox.bottom, sheetTop) - stackHeight
        val moveAsGroup = upperControls.isShown && stackTop < upperBottom + upperGap
        // The box only ever moves up: a sheet top of 1500 against a box bottom of 1600 gives -100,
        // and a sheet below the box gives 0.
        val shift = minOf(0, sheetTop - operationBox.bottom).toFloat()
        moveButtons(moveAsGroup, shift, buttonAnimate)
    }

    private fun moveButtons(asHorizontal: Boolean, translationY: Float, animate: Boolean) {
        // Nothing changes here, but a call without animation still cancels a running slide so the
        // buttons snap into place.
        if (horizontal == asHorizontal && operationBox.translationY == translationY) {
            if (!animate) cancelAnimation()
            return
        }
        // Positions from a pending change that has not drawn yet are reused, so chained changes
        // start from the last visible spot. They are read before cancelAnimation clears them and
        // resets the translations.
        val startPositions = if (animate && operationBox.isLaidOut) {
            animationStartPositions ?: buttons.map { button ->
                PointF(operationBox.x + button.x, operationBox.y + button.y)
            }
        } else {
            null
        }

        cancelAnimation()

        setHorizontal(asHorizontal)
        operationBox.translationY = translationY
        if (startPositions != null) {
            animationStartPositions = startPositions
            // Offsets need the new constraints and shift to be laid out first, so they are
            // computed in the next pre-draw pass.
            operationParent.viewTreeObserver.addOnPreDrawListener(animationPreDraw)
            operationBox.invalidate()
        }
    }

    private fun animateButtonsAfterLayout() {
        val startPositions = animationStartPositions ?: return
        operationParent.viewTreeObserver.removeOnPreDrawListener(animationPreDraw)
        animationStartPositions = null

        // Each offset runs from the new layout position back to the old one: an old x of 900 and a
        // new left of 600, with the box at x 0, gives 300.
        val offsets = buttons.mapIndexed { index, button ->
            PointF(
                startPositions[index].x - operationBox.x - button.left,
                startPositions[index].y - operationBox.y - button.top
            )
        }

        buttons.forEachIndexed { index, button ->
            button.translationX = offsets[index].x
            button.translationY = offsets[index].y
        }

        // Scales the offsets from 1 down to 0, so each button starts at its old spot and settles
        // at its laid-out one.
        positionAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                buttons.forEachIndexed { index, button ->
                    button.translationX = offsets[index].x * progress
                    button.translationY = offsets[index].y * progress
                }
            }
            start()
        }
    }

    private fun cancelAnimation() {
        operationParent.viewTreeObserver.removeOnPreDrawListener(animationPreDraw)
        animationStartPositions = null
        positionAnimator?.cancel()
        positionAnimator = null
        buttons.forEach {
            it.translationX = 0f
            it.translationY = 0f
        }
    }

    private fun setHorizontal(value: Boolean) {
        if (horizontal == value) return
        horizontal = value
        val constraints = if (value) horizontalConstraints else verticalConstraints
        constraints.applyTo(operationBox)
    }

    /**
     * Undoes the constructor: listeners removed, animation stopped, vertical constraints back, no
     * shift, and the saved clipping flags restored.
     */
    fun dispose() {
        sheetBehavior.removeBottomSheetCallback(this)
        operationParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        cancelAnimation()
        setHorizontal(false)
        operationBox.translationY = 0f
        operationBox.clipChildren = originalClipChildren
        operationBox.clipToPadding = originalClipToPadding
    }
}
