/*
 * Binds one order item to an order row, turning the state from getCombineStatus into guidance
 * text, button labels, a remaining-days label and a battery charge gauge. Each setter first resets
 * the views it touches to a default look and then branches on the state, because a recycled holder
 * keeps whatever the previous order set. The holder keeps no state beyond the binding, so the
 * caller chooses which setters to run; setStatus writes orderState's text while setRemainCapacity
 * decides whether orderState is visible.
 */
package cn.net.evdavan.ui.component.home

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderLayoutBinding
import cn.net.evdavan.library.view.TextDisplay
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.util.safeValue

/**
 * Every method calls getCombineStatus again on the order it is given instead of caching a state,
 * so each setter can be called on its own.
 */
class HomeOrderViewHolder(val binding: OrderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setModelType(order: OrderListDTO.OrderItem) {
        binding.modelType.text = order.modelType
    }

    fun setStatus(order: OrderListDTO.OrderItem) {
        // Blue is the default colour; only the last branch switches to grey, so without this reset
        // a recycled row could keep grey guidance text.
        binding.batteryNo.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.theme_blue_dark
            )
        )

        // The named states put fixed guidance text in batteryNo; only the fallback branch shows an
        // actual battery number.
        when (getCombineStatus(order)) {

            OrderState.WAIT_REVIEW -> {
                binding.batteryNo.text = "等待网点工作人员签署租赁协议"
                binding.orderState.text = "待审核"
            }

            OrderState.WAIT_TAKE_BATTERY -> {
                binding.batteryNo.text = "等待取电"
                binding.orderState.text = "等待取电"
            }

            OrderState.DEPOSIT -> {
                binding.batteryNo.text = "暂存中，等待取电"
                binding.orderState.text = "暂存中"
            }

            OrderState.RETURN_BATTERY -> {
                binding.batteryNo.text = "等待平台确认还电申请"
                binding.orderState.text = "待审核"
            }

            OrderState.RETURN_APPLY -> {
                binding.batteryNo.text = "请将电池归还给网点工作人员"
                binding.orderState.text = "待审核"
            }

            OrderState.REVIEWED_WAIT_PAY -> {
                binding.batteryNo.text = "订单待支付"
                binding.orderState.text = "订单待支付"
            }

            OrderState.UNBIND -> {
                // A null strStatus becomes "--"; an empty string is kept and then hidden by the
                // visibility check at the end.
                binding.batteryNo.text = order.strStatus ?: "--"
                binding.orderState.text = "暂无电池"
            }

            OrderState.AUDIT_RETURN_PASS -> {
                // The fixed sentence is used only when strStatus is null.
                binding.batteryNo.text = order.strStatus
                    ?: "已申请还电，等待归还电池至换电柜"
                binding.orderState.text = "待审核"
            }

            else -> {
                // Fallback for every other state: no battery number means a hidden label and "--"
                // as the state, otherwise the number is shown in grey with "租赁中".
                if (TextUtils.isEmpty(order.batteryNo)) {
                    binding.batteryNo.text = ""
                    binding.batteryNo.visibility = View.GONE
                    binding.orderState.text = "--"
                } else {
                    binding.batteryNo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.button_stroke_grey
                        )
                    )
                    binding.batteryNo.visibility = View.VISIBLE
                    binding.batteryNo.text = order.batteryNo
                    binding.orderState.text = "租赁中"
                }
            }
        }

        // This check runs after every branch and is what makes batteryNo visible again in the
        // named states after an earlier bind hid it; for example, UNBIND with an empty strStatus
        // ends up hidden.
        if (TextUtils.isEmpty(binding.batteryNo.getText()))
            binding.batteryNo.visibility = View.GONE
        else
            binding.batteryNo.visibility = View.VISIBLE
    }

    fun setButton(order: OrderItem) {
        // Both buttons are shown and the renew button turned green before branching, because the
        // branches below only hide or grey particular buttons.
        binding.buttonRenew.visibility = View.VISIBLE
        binding.buttonCustom.visibility = View.VISIBLE
        binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_green)
        when (getCombineStatus(order)) {
            OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                binding.buttonRenew.text = "续租"
                binding.buttonCustom.text = "取电池"
                // Renewal is offered only when five or fewer days remain: 3 shows the button, 10
                // hides it; INVISIBLE keeps its layout space.
                if (order.rentRemainDay.safeValue() <= 5) {
                    binding.buttonRenew.visibility = View.VISIBLE
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                }
            }

            // The renew text is left as the previous bind set it, which does not matter because
            // the button is hidden.
            OrderState.RETURN_BATTERY -> {
                binding.buttonCustom.text = "联系客服"
                binding.buttonRenew.visibility = View.INVISIBLE
            }

            // The renew label is set but the button is hidden, so only the contact button shows.
            OrderState.RETURN_APPLY -> {
                binding.buttonRenew.text = "取消还电"
                binding.buttonCustom.text = "联系网点"
                binding.buttonRenew.visibility = View.INVISIBLE
            }

            OrderState.REVIEWED_WAIT_PAY -> {
                binding.buttonRenew.text = "取消订单"
                binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_grey)
                // The amount is concatenated as it is, so needPayRmb of 30 gives "支付 30元".
                binding.buttonCustom.text = "支付 " + order.needPayRmb + "元"
            }

            OrderState.WAIT_REVIEW -> {
                binding.buttonRenew.text = "取消订单"
                binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_grey)
                binding.buttonCustom.text = "联系网点"
            }

            // The renew label is written only in the branch that shows the button.
            OrderState.UNBIND -> {
                binding.buttonCustom.text = "联系客服"

                if (order.rentRemainDay.safeValue() <= 5) {
                    binding.buttonRenew.text = "续租"
                    binding.buttonRenew.visibility = View.VISIBLE
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                }
            }

            // Both buttons are hidden, leaving no action on this row.
            OrderState.AUDIT_RETURN_PASS -> {
                binding.buttonRenew.visibility = View.INVISIBLE
                binding.buttonCustom.visibility = View.INVISIBLE
            }

            else -> {
                // Default for every other state: renew plus swap, with renew again limited to five
                // or fewer remaining days.
                binding.buttonRenew.text = "续租"
                binding.buttonCustom.text = "换电"
                if (order.rentRemainDay.safeValue() <= 5) {
                    binding.buttonRenew.visibility = View.VISIBLE
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun setRentRemainDay(order: OrderItem) {
        // Reset to visible and blue, since the overdue branch turns things red and the zero branch
        // hides them.
        binding.rentRemainDay.visibility = View.VISIBLE
        binding.dayIndicator.visibility = View.VISIBLE
        binding.arrow.visibility = View.VISIBLE
        binding.rentRemainDay.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.theme_blue_dark
            )
        )
        binding.dayIndicator.setBackgroundResource(R.drawable.order_list_point_blue)
        binding.arrow.setBackgroundResource(R.drawable.order_list_arrow_blue)
        // The order of checks matters: awaiting payment wins over any day count, then negatives
        // are overdue, e.g. -3 gives "逾期3天" in red.
        if (getCombineStatus(order) == OrderState.REVIEWED_WAIT_PAY) {
            binding.rentRemainDay.text = "待支付"
        } else if (order.rentRemainDay.safeValue() < 0) {
            binding.rentRemainDay.text = "逾期" + Math.abs(order.rentRemainDay.safeValue()) + "天"
            binding.rentRemainDay.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.stroke_red2
                )
            )
            binding.dayIndicator.setBackgroundResource(R.drawable.order_list_point_red)
            binding.arrow.setBackgroundResource(R.drawable.order_list_arrow_red)
        } else if (order.rentRemainDay.safeValue() == 0 || getCombineStatus(order) == OrderState.RETURN_BATTERY) {
            binding.rentRemainDay.visibility = View.GONE
            binding.dayIndicator.visibility = View.GONE
            binding.arrow.visibility = View.GONE
        } else {
            // A count of 1 reads as due today, 2 as tomorrow and 3 as the day after; 4 or more
            // gives "剩余4天".
            when (order.rentRemainDay.safeValue()) {
                1 -> binding.rentRemainDay.text = "今天到期"
                2 -> binding.rentRemainDay.text = "明天到期"
                3 -> binding.rentRemainDay.text = "后天到期"
                else -> binding.rentRemainDay.text = "剩余" + order.rentRemainDay.safeValue() + "天"
            }
        }
    }

    fun setRemainCapacity(order: OrderItem) {
        // Defaults: icon on, "--" text, a full bar, blue background, bikeState hidden and
        // indicator and orderState shown.
        binding.percentageLayout.setIconRes(R.drawable.lightning_white)
        binding.percentageLayout.setIconShowState(true)
        binding.percentageLayout.setText("--")
        binding.percentageLayout.setProgress(100f)
        binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
        binding.bikeState.visibility = View.GONE
        binding.indicator.visibility = View.VISIBLE
        binding.orderState.visibility = View.VISIBLE

        // Awaiting payment shows the countdown text in the gauge instead of a charge, with the
        // icon hidden.
        if (getCombineStatus(order) == OrderState.REVIEWED_WAIT_PAY) {
            binding.percentageLayout.setTextDisplay(TextDisplay.PROVIDED_TEXT)
            binding.percentageLayout.setText(order.showCountDownTime) // 支付倒计时
            binding.percentageLayout.setIconShowState(false)
            binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
        } else {
            val remainCapacity = order.remainCapacity
            // These states show a grey gauge with no icon and keep the "--" text and full bar from
            // the defaults.
            if (getCombineStatus(order) == OrderState.RETURN_APPLY ||
                getCombineStatus(order) == OrderState.DEPOSIT ||
                getCombineStatus(order) == OrderState.WAIT_TAKE_BATTERY ||
                getCombineStatus(order) == OrderState.RETURN_BATTERY ||
                getCombineStatus(order) == OrderState.WAIT_REVIEW ||
                getCombineStatus(order) == OrderState.UNBIND
            ) {
                binding.percentageLayout.setIconShowState(false)
                binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_grey_bg)
            } else if (remainCapacity != null) {
                // The thresholds depend on inOnline(): when it is true, 20 or below is red with
                // the percentage; when false, 30 or below is red with "电量低" and above 30 is blue
                // with "--". For example, 25 gives red "电量低" when false and blue "25%" when true.
                if (remainCapacity <= 20 && order.inOnline()) {
                    binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_red_bg)
                    binding.percentageLayout.setProgress(remainCapacity.toFloat())
                    binding.percentageLayout.setText("$remainCapacity%")
                    binding.bikeState.text = "请及时换电"
                } else if (remainCapacity <= 30 && !order.inOnline()) {
                    binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_red_bg)
                    binding.percentageLayout.setProgress(remainCapacity.toFloat())
                    binding.percentageLayout.setText("电量低")
                    binding.bikeState.text = "请及时换电"
                } else if (!order.inOnline()) {
                    binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
                    binding.percentageLayout.setProgress(remainCapacity.toFloat())
                    binding.percentageLayout.setText("--")
                    binding.bikeState.text = "电量充足"
                } else {
                    binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
                    binding.percentageLayout.setProgress(remainCapacity.toFloat())
                    binding.percentageLayout.setText("$remainCapacity%")
                    binding.bikeState.text = "电量充足"
                }
                // Once a capacity is drawn, bikeState takes the place of the indicator and
                // orderState text.
                binding.bikeState.visibility = View.VISIBLE
                binding.indicator.visibility = View.GONE
                binding.orderState.visibility = View.GONE
            }
        }
    }
}
