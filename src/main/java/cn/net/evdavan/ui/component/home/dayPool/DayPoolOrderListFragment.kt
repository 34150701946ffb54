/*
 * Builds the day-pool order list in code inside the inflated root LinearLayout. It adds a header
 * text whose tap calls topButtonClick, then one inflated row per order holding a title and two
 * tappable texts. setList stores the orders and redraws. onCreateView draws whatever was stored,
 * so setList may run before or after the view exists. The host assigns the click hooks as plain
 * properties, and both bottom-sheet callbacks do nothing.
 */
package cn.net.evdavan.ui.component.home.dayPool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DayPoolOrderFragmentBinding
import cn.net.evdavan.databinding.DayPoolOrderItemLayoutBinding
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import dagger.hilt.android.AndroidEntryPoint

/**
 * The day-pool orders in the home order sheet: per order its model and two actions, quit lease
 * and activate-and-take.
 */
@AndroidEntryPoint
class DayPoolOrderListFragment : Hilt_DayPoolOrderListFragment(), IBottomSheetCallback {

    /**
     * The wrapping lambdas read this at tap time, so a handler assigned after rendering still
     * takes effect.
     */
    var topButtonClick: () -> Unit = {}
    var exitLeaseClick: (DayPoolOrderListDTO.DayPoolOrderInfo?) -> Unit = {}
    var activateTakeClick: (DayPoolOrderListDTO.DayPoolOrderInfo?) -> Unit = {}

    /**
     * Null between onDestroyView and the next onCreateView, and render does nothing while it is
     * null.
     */
    private var binding: DayPoolOrderFragmentBinding? = null
    private var orders: List<DayPoolOrderListDTO.DayPoolOrderInfo> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DayPoolOrderFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        render()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Kept while there is no view; drawn when it comes. */
    fun setList(list: List<DayPoolOrderListDTO.DayPoolOrderInfo>) {
        orders = list
        render()
    }

    private fun render() {
        // With no view, or a root that isn't a LinearLayout, nothing is drawn and the orders wait
        // for the next render.
        val root = binding?.root as? LinearLayout ?: return
        // Clearing first stops repeated renders from stacking duplicate rows.
        root.removeAllViews()
        // The sheet's top handle folds and unfolds it.
        root.addView(text(root, "我的日租订单", true) { topButtonClick() })
        val inflater = LayoutInflater.from(root.context)
        orders.forEach { order ->
            val item = DayPoolOrderItemLayoutBinding.inflate(inflater, root, false).root as LinearLayout
            // The title falls back to showModelType, then to no text when both are null.
            item.addView(text(item, order.showModelTitle ?: order.showModelType ?: "", false) {})
            item.addView(text(item, "退租", true) { exitLeaseClick(order) })
            item.addView(text(item, "激活取电", true) { activateTakeClick(order) })
            root.addView(item)
        }
    }

    private fun text(parent: ViewGroup, value: String, button: Boolean, onClick: () -> Unit) =
        TextView(parent.context).apply {
            text = value
            // Only button texts get the theme colour and a listener, so the title's empty handler
            // is never attached.
            if (button) {
                setTextColor(context.getColor(R.color.theme_color))
                setOnClickListener { onClick() }
            }
        }

    override fun onStateChanged(newState: Int) = Unit

    override fun onSlide(slideOffset: Float) = Unit
}
