/*
 * A three-column grid in which setData rebuilds one TextView per door, showing the door number and
 * battery charge. A tap passes that door to the listener set last.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO

/**
 * The doors of a cabinet in a grid, each with its battery's charge; tapping a door asks to open
 * it.
 */
class CabinetDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var openCabinetListener: (CabinetBatteryDetailDTO.BatteryDoor) -> Unit = {}

    init {
        columnCount = 3
    }

    fun setOpenCabinetListener(listener: (CabinetBatteryDetailDTO.BatteryDoor) -> Unit) {
        openCabinetListener = listener
    }

    fun setData(details: List<CabinetBatteryDetailDTO.BatteryDoor>?) {
        // Clears the old cells first; a null list leaves the grid empty.
        removeAllViews()
        val padding = getDp(12f).toInt()
        details.orEmpty().forEach { door ->
            addView(TextView(context).apply {
                // Door 5 with soc 80 reads 5号仓 with 80% on the next line; a null soc shows --.
                text = "${door.door}号仓\n${door.soc?.let { "$it%" } ?: "--"}"
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(context, R.color.text_common))
                // Weight 1 on both axes makes the cells share the grid's width and height equally.
                layoutParams = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f))
                setOnClickListener { openCabinetListener(door) }
            })
        }
    }
}
