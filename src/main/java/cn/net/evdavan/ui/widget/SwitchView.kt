package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch that does not flip itself when tapped: the click action gets the state shown at the
 * tap, and the owner sets the new state with setChecked once it has been applied.
 */
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    override fun toggle() {}

    fun setClick(action: (Boolean) -> Unit) {
        setOnClickListener { action(isChecked) }
    }
}
