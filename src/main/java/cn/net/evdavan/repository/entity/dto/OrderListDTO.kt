/*
 * Describes a server response whose payload is a list of rental orders, along with small period
 * and overdue value types and a set of display-type constants. Gson fills each OrderItem from JSON
 * field names, and the batteryNo field also accepts the key "batterNo". The derived flags on
 * OrderItem decide which parts of the order UI are shown. Most of them compare the status returned
 * by the top-level getCombineStatus against OrderState values. The @Transient vars hold end times
 * computed by the app; Java serialization skips them, and so does Gson by default.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.ui.component.home.dayPool.DayPoolSourceTypeHolder
import cn.net.evdavan.util.safeValue
import cn.net.evdavan.util.toMoneyKeepTwoDecimal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The BaseDTO type argument fixes the response payload as a List of OrderItem.
 */
class OrderListDTO : BaseDTO<List<OrderListDTO.OrderItem>>() {

    data class ServicePeriod(
        val remainingServicePeriodMillis: Long? = null, // 服务期剩余时长（毫秒）
        val showType: String? = null, // 展示类型：duration-时长，countdown-倒计时，text-文本
    ) : Serializable

    data class OverdueDuration(
        val days: Int? = null,
        val hours: Int? = null,
    ) : Serializable

    data class DepositPeriod(
        val remainingDepositMillis: Long? = null, // 押金期限剩余时长（毫秒）
        val showType: String? = null,
        val depositServicePeriodText: String? = null,
    ) : Serializable

    /**
     * Holds the string values for the showType fields of ServicePeriod and DepositPeriod.
     */
    object PeriodShowType {
        const val DURATION = "duration"
        const val COUNTDOWN = "countdown"
        const val TEXT = "text"
    }


    data class DayPoolWaitAutoRenewInfo(
        val rightsDay: Int?,
        val sellOrderNo: String?
    ) : Serializable

    /**
     * Implements Data, Serializable and DayPoolSourceTypeHolder, and satisfies the holder through
     * the overridden sourceType field; the nested period types are Serializable too, so they
     * travel inside a serialized item.
     */
    data class OrderItem(
        var rentNo: String,
        @SerializedName(value = "batteryNo", alternate = ["batterNo"]) var batteryNo: String?,
        var modelType: String?,
        var rentRmb: Double?,
        var depositRmb: Double?,
        var rentMonths: Int?,
        var status: String?,
        var startTime: String?,
        var endTime: String?,
        var myself: Boolean?,
        var remainTime: Long?,
        var rentRemainDay: Int?,
        var overdue: Boolean,
        var remainCapacity: Int? = null,
        var depositRemainDay: Int? = null,
        var depositSameDay: Boolean? = null,
        var shopName: String?,
        var batteryStatus: String?,
        var strStatus: String?,
        var needPayRmb: Number?,
        var sendCommandCode: String?,
        var cabinetId: String?,
        var cabinetStatus: String?,
        var leadingPhone: String?,
        var showCountDownTime: String?,
        var payMethod: String?,
        var onlineStatus: String?,
        var isTakeBattery: Boolean?,
        var cabinetNoCodeExchangeStatus: Int?, // 无码换电状态，1支持无码换电
        var goodsTypeId: Int?,
        var originGoodsTypeId: Int?,
        var companyId: Int,
        var shopId: Int?,
        var freezeRemainDay: Int?,//冻结剩余天数
        var userToken: String?,
        var rentFreezingBatteryStatus: String? = null,
        var returnPayStatus: Boolean? = null,
        var returnRemainTime: Long? = 0L,
        var showReturnRemainTime: String? = "",
        var withholdType: String? = "",//签约支付方式
        var selfExchange: Boolean? = null,//自主换电
        var specialTip: String? = "",
        var selfReturnBattery: Boolean? = false,// 是否自主归还 true表示自主归还
        var canFreeze: Boolean? = null,//是否可以冻结
        var freezeRemark: String? = "",//冻结说明
        var cannotFreezeReason: String? = "",//不能冻结说明
        var freezeDay: Int?,//可冻结天数
        var companyFreeze: Boolean?,//是否能冻结
        var freezeMsg: String? = "",//冻结提示
        var freezing: Boolean? = false,//是否冻结中
        var wire: Boolean? = false,// 是否插线中 false表示空闲
        var userType: String?,
        var capacityList: String?,
        var bleExtVal: String?,
        var overdueFine: Number?,
        var returnBatteryStatus: String?,
        var returnBatteryShowSelfReturn: Boolean?,
        val newLeaseStep: Int? ,
        val showRenewFreeOverdue: Boolean? ,
        val rentDetailNo: String?,
        var pauseRemainDay: Int?, // 系统暂停剩余天数, <0表示未开启暂停
        val pauseMsg : String?, // 系统暂停说明
        val autoPause : Boolean?, // 主动暂停是否显示
        val adventContent : String?,
        val adventHighlightContent : String?,
        val adventPop : Boolean?,
        val adventPopNum : Int?,
        val crossCityShow : Boolean?,
        val adventType : String?,
        val userEncryptData : EncryptInfo?,
        val orderEncryptData : EncryptInfo? ,
        val showWaitActivate: Boolean?, // 订单状态是待激活，"订单待激活"字样
        override val sourceType: String?,
        val sourceTypeName: String?,
        val hasRenew: Boolean?,
        val hasDeposit: Boolean?,
        val payActivateRenew: Boolean?,// 支付激活时 是否续租
        val dayPoolWaitAutoRenewView: DayPoolWaitAutoRenewInfo?,
        val changeAppointmentCardView: BookingBatteryDTO.BookingBatteryInfo?,
        val changeAppointmentHomePageNoticeView: CheckBookingBatteryTipsDTO.CheckBookingBatteryTipsInfo?,
        val tricycleGroup: Boolean?,
        val lockStatus: Boolean? = null,
        val overTempPowerView: OverTempPowerView? = null,
        @Transient var temporaryPowerEndTime: Long? = null,
        val servicePeriod: ServicePeriod? = null,// 服务期按这个显示
        val depositPeriod: DepositPeriod? = null,// 押金期限按这个显示
        val overdueDuration: OverdueDuration? = null,
        @Transient var periodCountdownEndTime: Long? = null,
        val hasAvailableDayPoolOrder: Boolean? = null, // set by the app: the user has day-pool orders to activate
        ) : Data, Serializable, DayPoolSourceTypeHolder {

        // A non-null booking card view also hides the renew info, because isRenewVisible requires
        // this flag to be false.
        fun showBookingCabinetBar() = changeAppointmentCardView != null

        // A null combined status never equals RENTING, so an order without a status cannot
        // exchange.
        fun canExchange(): Boolean {
            return getCombineStatus(this) == OrderState.RENTING
        }

        fun violateExchange(): Boolean {
            return userType == "backBattery"
        }

        // Works as an alias for showCountDownTime, so assigning it replaces the text that
        // waitPayRemainTime parses.
        var countDownTime: String?
            get() = showCountDownTime
            set(time) {
                showCountDownTime = time
            }

        fun inOnline(): Boolean {
            return onlineStatus == "online"
        }

        // companyFreeze must be true and freezing must be exactly false, so a null freezing hides
        // the view. The combined status must be one of five states; each comparison calls
        // getCombineStatus again.
        val isShowFreezeView: Boolean get() {
            return companyFreeze == true && freezing == false &&
                    (getCombineStatus(this) == OrderState.WAIT_TAKE_BATTERY || getCombineStatus(this) == OrderState.DEPOSIT || getCombineStatus(
                        this
                    ) == OrderState.UNBIND || getCombineStatus(this) == OrderState.RENTING || getCombineStatus(
                        this
                    ) == OrderState.OVERDUE)

        }

        // Builds an HTML fragment that shows the amount, formatted by toMoneyKeepTwoDecimal, in a
        // highlight color.
        val waitPayAmountInfo: String get() {
            return "订单待支付: <font color='#F1521F'>￥${needPayRmb?.toMoneyKeepTwoDecimal()}</font>"
        }

        // Splits showCountDownTime on colons. "00:45" gives 45 seconds only, "03:05" gives 03
        // minutes 05 seconds, and "1:02:03" gives hours, minutes and seconds. A null value or any
        // other part count yields "--".
        val waitPayRemainTime: String get() {
            val time = showCountDownTime ?: return "--"
            val list = time.split(":")
            if (list.size == 2) {
                return if (list[0] == "00") {
                    "剩余<font color='#F1521F'>${list[1]}</font>秒 自动取消订单"
                } else {
                    "剩余<font color='#F1521F'>${list[0]}</font>分<font color='#F1521F'>${list[1]}</font>秒 自动取消订单"
                }

            } else if (list.size == 3) {
                return "剩余<font color='#F1521F'>${list[0]}</font>时<font color='#F1521F'>${list[1]}</font>分<font color='#F1521F'>${list[2]}</font>秒 自动取消订单 "
            }
            return "--"
        }

        //是否无电池
        fun noBatteryState(): Boolean {
            // && binds tighter than ||, so the last two lines form one term: FREEZING together
            // with a freezing-battery status of DEPOSIT. Freezing-battery statuses
            // WAIT_TAKE_BATTERY or UNBIND count on their own, whatever the combined status is.
            return getCombineStatus(this) == OrderState.RETURN_APPLY
                    || getCombineStatus(this) == OrderState.DEPOSIT
                    || getCombineStatus(this) == OrderState.WAIT_TAKE_BATTERY
                    || getCombineStatus(this) == OrderState.RETURN_BATTERY
                    || getCombineStatus(this) == OrderState.WAIT_REVIEW
                    || getCombineStatus(this) == OrderState.UNBIND
                    || getCombineStatus(this) == OrderState.REVIEWED_WAIT_PAY
                    || getCombineStatus(this) == OrderState.RETURN_STAY
                    || getCombineStatus(this) == OrderState.CANCEL_RETURN
                    || getCombineStatus(this) == OrderState.RETURN_TIME_OUT
                    || getFreezingBatteryStatus(this) == OrderState.WAIT_TAKE_BATTERY
                    || getFreezingBatteryStatus(this) == OrderState.UNBIND
                    || getCombineStatus(this) == OrderState.FREEZING
                    && getFreezingBatteryStatus(this) == OrderState.DEPOSIT
        }

        // Only the value 1 turns on no-code exchange; null or any other number leaves it off.
        val isShowNoCodeExchange: Boolean get() {
            return cabinetNoCodeExchangeStatus == 1
        }

        val isSelfExchange: Boolean get() { //自主换电
            return selfExchange == true
        }

        val isShowSelfReturn: Boolean get() {
            return returnBatteryShowSelfReturn == true
        }

        // The threshold is 5 days in milliseconds, 432,000,000. The range is inclusive, so 0
        // counts, while a negative or null remainder gives false. The 5L keeps the product in
        // Long.
        val isServicePeriodWithinRenewThreshold: Boolean get() {
            val remainMillis = servicePeriod?.remainingServicePeriodMillis ?: return false
            return remainMillis in 0..(5L * 24 * 60 * 60 * 1000)
        }

        /**
         * 是否显示续费信息
         */
        val isRenewVisible: Boolean get() {
            // Every condition must hold, and freezing must be exactly false, so a null freezing
            // hides the renew info as well.
            return isServicePeriodWithinRenewThreshold
                    && !noBatteryState()
                    && getCombineStatus(this) != OrderState.OVERDUE
                    && freezing == false
                    && showWaitActivate != true
                    && !showBookingCabinetBar()

        }

        // The Number is compared as a Double, so a fine of 0.5 in RENTING shows and a fine of 0
        // does not. A null fine, or a status outside the four listed, gives false.
        val isShowOverdueFine: Boolean get() {
            return overdueFine?.toDouble()?.let { it > 0 } == true && setOf(
                OrderState.DEPOSIT,
                OrderState.WAIT_TAKE_BATTERY,
                OrderState.RENTING,
                OrderState.OVERDUE
            ).contains(getCombineStatus(this))
        }

        // Takes a pauseRemainDay of 0 or more as a running system pause, with -1 passed to
        // safeValue. It also needs the raw status "renting" and an autoPause that isn't true, so
        // isPause and isAutoPause are never both true.
        val isPause get() = pauseRemainDay.safeValue(-1) >= 0 && autoPause != true && status == "renting"

        // Compares the raw status string, not the combined status used by the other flags.
        val isAutoPause get() = autoPause == true && status == "renting"

        val isFreezing get() = getCombineStatus(this) == OrderState.FREEZING


    }
}

/**
 * Every status flag above goes through this function. Its result is nullable, so equality checks
 * against a null status are false and != checks are true.
 */
fun getCombineStatus(item: OrderListDTO.OrderItem): OrderState? = item.combineStatus
