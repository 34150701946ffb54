/*
 * Renders the collapsed order card from one order item. setOrderState first resets every view that
 * branches toggle, then picks one path: the frozen flag first, then the combined status, then the
 * power-cutoff warnings, and finally the service period and charge icon. All helpers write to the
 * same binding views, so a later step overwrites an earlier one, and early returns decide which
 * steps run. updateServicePeriod and updateCountdown refresh only the remaining-time text after a
 * full render. Clicks from the layout reach the three callback properties through ClickProxy.
 */
package cn.net.evdavan.ui.widget.order.cardview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.home.isPowerCutoff
import cn.net.evdavan.ui.component.home.orderServicePeriodText
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.fromHtmlCompatible

class OrderCardFoldedView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {
    /**
     * Assigned once in init, so it is always set after construction.
     */
    lateinit var binding: WidgetOrderCardFoldedBinding
    var onClickExpandBtn: () -> Unit = {}
    var onClickOrderDetail: () -> Unit = {}

    /**
     * Callbacks default to no-ops, so a click before a caller assigns them does nothing.
     */
    var onClickManualActiveDayPool: () -> Unit = {}

    init {
        // Inflated without a parent, so the root's XML layout_ attributes are not applied, and
        // addView gives it default RelativeLayout params.
        binding = WidgetOrderCardFoldedBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // The layout's click handlers call through this proxy.
        binding.clickProxy = ClickProxy()
    }

    /**
     * May be called repeatedly on the same view, so every state a branch can change is reset
     * first.
     */
    fun setOrderState(order: OrderListDTO.OrderItem) {
        with(binding) {
            // Restores the expand label's bottom constraint, which the RETURN_BATTERY wait-pay
            // branch moves to the parent.
            val layoutParamsExpandTxt = tvExpandText.layoutParams as ConstraintLayout.LayoutParams
            layoutParamsExpandTxt.bottomToBottom = R.id.horizontal_line
            tvExpandText.layoutParams = layoutParamsExpandTxt

            servicePeriodStatus.isVisible = false
            ivCharge.isVisible = true
            exitLeaseWaitPay.isVisible = false
            headerWaitActivate.isVisible = false
            // 状态正常时重置文本颜色
            batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            // 底部状态显示
            batteryElectricity.isVisible = true
            rentRemainText.isVisible = true
            // A null tricycleGroup counts as false; setBatteryElectricityInfo and the cutoff
            // warning hide this badge again.
            tvTricycleGroup.isVisible = order.tricycleGroup == true
            // A frozen order returns early, so the wait-activate header, cutoff warnings and
            // service period are never rendered for it.
            if (order.freezing == true) {
                // 冻结订单
                if (order.noBatteryState() || order.remainCapacity == null) {
                    // 冻结后显示未取电/无电池/电池已归还的状态
                    batteryElectricity.isVisible = false
                    rentRemainText.isVisible = false

                    exitLeaseWaitPay.isVisible = true
                    exitLeaseWaitPay.text = "冻结中"
                    // The frozen label gets left padding only; the wait-pay branch below sets
                    // vertical padding instead.
                    exitLeaseWaitPay.setPadding(25.getDp().toInt(), 0, 0, 0)
                } else {
                    setBatteryElectricityInfo(order)
                    // With a battery present, the level text stays and only the time line shows
                    // the frozen label.
                    rentRemainText.text = "冻结中"
                }
                setPowerInfo(order)

                return
            }
            when (order.combineStatus) {
                // Returns before setWaitActivate, so the wait-activate header stays hidden, as
                // reset above.
                OrderState.REVIEWED_WAIT_PAY -> {
                    ivCharge.isVisible = false
                    batteryElectricity.text = order.waitPayAmountInfo.fromHtmlCompatible()
                    rentRemainText.text = order.waitPayRemainTime.fromHtmlCompatible()
                    return
                }
                // 待取电，取电取消，取电超时
                OrderState.WAIT_TAKE_BATTERY,
                OrderState.CANCEL_RETURN,
                OrderState.RETURN_TIME_OUT -> {
                    // Produces "state | model", for example "电池待取电 | <model>", via getSpannedText.
                    batteryElectricity.text =
                        getSpannedText("电池待取电", order.modelType)
                }

                // 电池暂存
                OrderState.DEPOSIT -> {
                    batteryElectricity.text =
                        getSpannedText("电池暂存中", order.modelType)
                }

                // 未绑定
                OrderState.UNBIND -> {
                    batteryElectricity.text =
                        getSpannedText("暂无电池", order.modelType)
                }

                // 电池退租中
                OrderState.RETURN_APPLY, OrderState.RETURN_STAY -> {
                    batteryElectricity.text =
                        getSpannedText("电池退租中", order.modelType)
                }
                // 待结算
                OrderState.RETURN_BATTERY -> {
                    // 待支付
                    if (order.needPayRmb != null && order.needPayRmb!!.toDouble() > 0) {
                        // The battery rows are hidden here, so the expand label is aligned to the
                        // card's bottom instead of the divider.
                        layoutParamsExpandTxt.bottomToBottom =
                            ConstraintLayout.LayoutParams.PARENT_ID
                        batteryElectricity.isVisible = false
                        rentRemainText.isVisible = false
                        ivCharge.isVisible = false
                        exitLeaseWaitPay.isVisible = true
                        exitLeaseWaitPay.text = order.waitPayAmountInfo.fromHtmlCompatible()
                        exitLeaseWaitPay.setPadding(0, 10.getDp().toInt(), 0, 10.getDp().toInt())
                    } else {
                        // 不是待支付
                        batteryElectricity.text = order.modelType
                        rentRemainText.text = "电池退租待审核"
                        setPowerInfo(order)
                    }
                    // Both sub-cases return, so this status never reaches the wait-activate,
                    // cutoff or service-period steps.
                    return
                }

                else -> {
                    setBatteryElectricityInfo(order)
                }
            }

            // Runs only for the non-returning statuses above.
            setWaitActivate(order)
            // 渲染断电/临时供电状态
            if (renderPowerCutoffInfo(order)) return

            setServicePeriod(order)
            setPowerInfo(order)
        }
    }

    /**
     * An extension on the binding, so the view fields are in scope, while context is this view's.
     * Swaps the charge icon for a warning, shows the title in red, and hides the grey content when
     * it is blank.
     */
    private fun WidgetOrderCardFoldedBinding.foldedViewCutoffWarning(
        title: String,
        content: String,
    ) {
        ivCharge.setImageResource(R.drawable.icon_warning)

        batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.stroke_red3))
        batteryElectricity.text = title

        rentRemainText.isVisible = content.isNotBlank()
        rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.text_common_grey2))
        rentRemainText.text = content

        tvTricycleGroup.isVisible = false
        headerWaitActivate.isVisible = false
    }

    /**
     * 渲染断电/临时供电情况
     */
    private fun renderPowerCutoffInfo(order: OrderListDTO.OrderItem): Boolean =
        order.overTempPowerView.let { overTempPower ->
            val remaining =
                (overTempPower?.overTempPowerRemainTime ?: 0L).coerceAtLeast(0L)

            if (overTempPower?.overTempPowering == true) {
                val title = context.getString(R.string.home_temporary_powering_title)
                val content = if (remaining > 0) {
                    context.getString(
                        R.string.home_temporary_powering_content,
                        CountDownTimerUtil.formatTime(remaining),
                    )
                } else {
                    ""
                }
                binding.foldedViewCutoffWarning(title, content)
                true
            } else if (order.isPowerCutoff) {
                val title = context.getString(R.string.home_power_cutoff_title)
                val content = context.getString(R.string.home_power_cutoff_content)
                binding.foldedViewCutoffWarning(title, content)
                true
            } else {
                false
            }
        }

    /**
     * Blank or null content hides the time line instead of showing empty space.
     */
    fun updateCountdown(content: CharSequence?) {
        binding.rentRemainText.run {
            isVisible = !(content.isNullOrBlank())
            text = content
        }
    }

    /**
     * Null arguments print as "null" through the string template. The bar between the two parts is
     * styled by the font tag.
     */
    private fun getSpannedText(batteryState: String?, modelType: String?): Spanned {
        return ("$batteryState " + "<font color='#D8D8D8'>|</font> $modelType")
            .fromHtmlCompatible()
    }

    /**
     * 等待激活订单
     */
    private fun setWaitActivate(order: OrderListDTO.OrderItem) {
        with(binding) {
            val combineStatus = order.combineStatus
            val waitActivate = when (combineStatus) {
                OrderState.RETURN_BATTERY -> (order.needPayRmb?.toDouble() ?: 0.0) <= 0.0
                OrderState.REVIEWED_WAIT_PAY -> false
                else -> order.showWaitActivate == true
            }
            headerWaitActivate.isVisible = waitActivate
        }
    }

    /**
     * 显示服务期
     */
    private fun setServicePeriod(order: OrderListDTO.OrderItem) {
        with(binding) {
            if (order.overdueDuration == null && order.autoPause == true && order.status == "renting") {
                // 自动暂停
                servicePeriodStatus.isVisible = false
                rentRemainText.isVisible = true
                rentRemainText.text = order.pauseMsg?.takeIf { it.isNotBlank() }
                    ?: "订单可随时取电，取电后计算服务期"
                return
            }

            // A null pauseRemainDay becomes -1 and fails the check, while 0 passes and shows "0
            // days".
            if (order.overdueDuration == null && (order.pauseRemainDay ?: -1) >= 0 && order.autoPause == false) {
                // 手动暂停中：显示暂停剩余天数
                servicePeriodStatus.isVisible = false
                rentRemainText.isVisible = true
                rentRemainText.text = "暂停剩余 ${order.pauseRemainDay} 天，可随时取电"
                return
            }

            // The currently shown text is passed to the helper along with the order.
            val servicePeriodText =
                context.orderServicePeriodText(order, rentRemainText.text)

            // 提示图标
            servicePeriodStatus.isVisible = order.combineStatus == OrderState.RENTING
                    && !servicePeriodText.isNullOrEmpty()

            // 服务时间
            if (rentRemainText.text !== servicePeriodText) {
                rentRemainText.text = servicePeriodText
            }
            rentRemainText.isVisible =
                !servicePeriodText.isNullOrEmpty()

            // Forces the normal color whatever the previous render left behind.
            rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.text_common))
        }
    }

    /**
     * 更新服务期或者暂停的时间提示文本
     */
    fun updateServicePeriod(order: OrderListDTO.OrderItem) {
        if (order.freezing == true || order.isPowerCutoff || order.overTempPowerView?.overTempPowering == true) {
            return
        }
        with(order) {
            when (combineStatus) {
                OrderState.REVIEWED_WAIT_PAY,
                OrderState.RETURN_APPLY,
                OrderState.RETURN_BATTERY -> {}
                else -> setServicePeriod(this)
            }
        }
    }

    /**
     * With no battery, or a null capacity, the icon is green. Otherwise 0..38 is red, 39..69
     * yellow and 70..100 green, so 45 shows yellow. Values outside 0..100 leave the icon
     * unchanged.
     */
    private fun setPowerInfo(order: OrderListDTO.OrderItem) {
        with(binding) {
            if (order.noBatteryState() || order.remainCapacity == null) {
                ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_green_charge
                    )
                )
                return
            }

            val remainCapacity = order.remainCapacity
            if (remainCapacity in 0..38) {
                ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_red_charge
                    )
                )
            } else if (remainCapacity in 39..69) {
                ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_yellow_charge
                    )
                )
            } else if (remainCapacity in 70..100) {
                ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_green_charge
                    )
                )
            }
        }
    }

    /**
     * Also hides the tricycle badge, so it shows only for orders that skip this helper.
     */
    private fun setBatteryElectricityInfo(order: OrderListDTO.OrderItem) {
        with(binding) {
            tvTricycleGroup.isVisible = false
            val remainCapacity = order.remainCapacity
            // Online shows the exact figure without touching the color, for example 57 gives
            // "剩余电量57%", and a null capacity prints "null".
            if (order.inOnline()) {
                // 在线时显示具体电量
                batteryElectricity.text = "剩余电量${remainCapacity}%"
                return
            }
            // Offline uses the same bands as setPowerInfo, with a matching color. Null or
            // out-of-range values give "- -" and keep the color reset in setOrderState.
            batteryElectricity.text = remainCapacity.let {
                when (it) {
                    in 0..38 -> {
                        batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.stroke_red16))
                        "电量低，请及时换电"
                    }

                    in 39..69 -> {
                        batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.orange6))
                        "电量不足"
                    }

                    in 70..100 -> {
                        batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.bg_common_green4))
                        "电量充足"
                    }

                    else -> "- -"
                }
            }
        }
    }

    /**
     * Inner class, so it reaches the outer view's visibility and callbacks.
     */
    inner class ClickProxy {
        /**
         * Hides this folded view before notifying; nothing in this class makes it visible again.
         */
        fun expand() {
            visibility = GONE
            onClickExpandBtn.invoke()
        }

        fun gotoOrderDetail() {
            onClickOrderDetail.invoke()
        }

        fun manualActiveDayPool() {
            onClickManualActiveDayPool.invoke()
        }

    }
}
