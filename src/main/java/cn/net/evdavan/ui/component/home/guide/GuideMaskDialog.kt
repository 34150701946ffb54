/*
 * A full-screen dialog that dims the screen and places a white hint at (x, y) using top-start
 * margins. A tap anywhere closes it, because the hint has no listener and the tap falls through to
 * the dim layer. When the system re-creates it through the no-argument constructor, the hint sits
 * at (0, 0).
 */
package cn.net.evdavan.ui.component.home.guide

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R

/**
 * The newbie guide: a full-screen dim with a hint at the lease icon's window position (x, y);
 * any tap closes it.
 */
class GuideMaskDialog(private val x: Int = 0, private val y: Int = 0) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so the full-screen theme applies.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val hint = TextView(context).apply {
            text = "点击这里租电池"
            setTextColor(Color.WHITE)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START
            ).apply {
                // The offsets are measured from the dim layer's top-start corner.
                leftMargin = this@GuideMaskDialog.x
                topMargin = this@GuideMaskDialog.y
            }
        }
        return FrameLayout(context).apply {
            // Black with alpha 0x99, which is 153 of 255, about 60% opaque.
            setBackgroundColor(0x99000000.toInt())
            addView(hint)
            // Dismissing this way avoids the exception plain dismiss throws after the state has
            // been saved.
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog window exists, so it is stretched here to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
