/*
 * Renders the rows of an order's pre-payment breakdown, one PrePayShowInfo per row. Discount rows
 * (isCut) show in red with a coupon tag. Plain charges show in black with no tag or warning icon.
 * A position set by the caller puts a divider under one chosen row. First-rent discount rows also
 * get a warning icon that opens a coupon dialog.
 */
package cn.net.evdavan.ui.component.order.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderPrePayInfoLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.ui.dialog.OrderCouponDialog

class PrePayInfoAdapter :
    BindingRecyclerViewAdapter<OrderPrePayInfoLayoutBinding, PrePayShowInfo>(
        R.layout.order_pre_pay_info_layout,
        emptyList()
    ) {

    /**
     * At -1 no row position matches, so no divider is drawn.
     */
    private var linePosition = -1

    fun setLinePosition(position: Int) {
        this.linePosition = position
    }

    override fun cover(binding: OrderPrePayInfoLayoutBinding, position: Int) {
        val data = list[position]
        binding.title.text = data.title
        binding.splitLine.run {
            // The divider shows only under the chosen row, and never when that row is the last.
            // For example, with 4 rows, position 2 shows it but position 3 does not.
            if (linePosition == position && linePosition + 1 < list.size) visibility = View.VISIBLE
            else visibility = View.GONE
        }
        if (data.isCut) {
            binding.money.text = when {
                !data.isShowMoney -> ""
                // Free-day discounts show a day count with 天 instead of a negative yuan amount.
                data.isGiveDay -> "${data.money.toMoney()}天"
                else -> "-${data.money.toMoney()}元"
            }
            binding.money.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.stroke_red3
                )
            )
            binding.cutTag.visibility = View.VISIBLE
            if (data.isFirstRent) {
                binding.warn.visibility = View.VISIBLE
                binding.warn.setOnClickListener {
                    // With no messages the tap does nothing.
                    if (!data.messageList.isNullOrEmpty())
                        OrderCouponDialog(binding.root.context).showDialog(
                            data.actionType,
                            data.messageList
                        )
                }
                binding.cutTag.setImageResource(R.drawable.first_rent_coupon_icon)
            } else {
                binding.warn.visibility = View.GONE
                binding.cutTag.setImageResource(R.drawable.coupon_item_icon)
            }
        } else if (!data.isCut) {
            binding.money.text = "${data.money.toMoney()}元"
            binding.money.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_black
                )
            )
            binding.cutTag.visibility = View.GONE
            binding.warn.visibility = View.GONE
        }
    }
}
