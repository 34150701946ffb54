/*
 * Holds the server data behind an order's detail view and turns some raw fields into display text.
 * OrderDetailDTO passes OrderDetail to BaseDTO as its payload type. OrderDetail carries lists of
 * DetailBeans, DepositBeans, FreezeBeans and BatteryUsageDetail, and every one of these classes
 * implements Data. The battery getters and functions read the two mutable fields, onlineStatus and
 * remainCapacity, on each call. If either field is reassigned, the next read of
 * showRemainCapacity, batteryStateMsg or isLowPower reflects the new value.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.ui.component.home.dayPool.DayPoolSourceTypeHolder
import cn.net.evdavan.util.toMoneyKeepTwoDecimal

/**
 * Adds no members of its own. Its only job is to fix BaseDTO's type argument to OrderDetail.
 */
class OrderDetailDTO : BaseDTO<OrderDetailDTO.OrderDetail>() {
    /**
     * Parameters with defaults (rentRemainDay = 0, the nullable ones set to null, and
     * batteryUsageList = emptyList()) may be left out when building an instance, but all others
     * must be given. As a data class, equals, hashCode and copy cover every constructor parameter,
     * including the vars remainCapacity and onlineStatus. Overriding sourceType is what lets an
     * order be used as a DayPoolSourceTypeHolder.
     */
    data class OrderDetail(
        /**
         * 订单编号
         */
        val rentNo: String,
        /**
         * 订单状态
         */
        val status: String,
        /**
         * 电池状态
         */
        val batteryStatus: String,

        /**
         * 还车状态
         */
        val cabinetStatus: String?,
        /**
         * 租期
         */
        val rentDays: Int,
        /**
         * 开始时间
         */
        val startTime: String,
        /**
         * 结束时间
         */
        val endTime: String,
        /**
         * 支付方式
         */
        val payMethod: String?,
        /**
         * 租期已经过了多少天
         */
        val agreeDays: Int,
        /**
         * 是否是试用单
         */
        val isTryout: Boolean,
        /**
         * 剩余天数
         */
        val remainTime: Long,
        /**
         * 是否逾期
         */
        val overdue: Boolean,
        /**
         * 租期剩余天数
         */
        val rentRemainDay: Int = 0,
        val batteryNo: String,
        /**
         * 电量
         */
        var remainCapacity: Int,
        /**
         * 车型
         */
        val modelType: String,
        val depositRmb: Float,
        val rentRmb: Float,
        val changeServiceRmb: Float,
        val securityServices: Float,
        val shopPhone: String?,
        val shopName: String,
        /**
         * 是否是实车
         */
        val hasRealBike: Boolean,
        /**
         * 续租状态
         */
        val strStatus: String?,
        val cerNumber: String?,
        val mobilePhone: String?,
        val trueName: String?,
        /**
         * 是否启动续租功能
         */
        val waitReNewPay: Boolean,
        /**
         * 还车申请状态
         */
        val returnApplyStatus: String?,
        /**
         * 代扣类型
         */
        val withholdType: String?,
        val withholdSuccess: Boolean,
        /**
         * 免押状态
         */
        val freeDepositStatus: Int,
        val rmbTotal: Float,
        val depositRmbTotal: Float,
        val rentRmbTotal: Float,
        val securityServicesTotal: Float,
        val rentAgree: Boolean,
        val rentAgreeEndTime: String?,
        /**
         * 在线状态
         */
        var onlineStatus: String,
        val detailBeans: List<DetailBeans>,
        val depositBeans: List<DepositBeans>,
        val freezeBeans: List<FreezeBeans>,
        val realPayRmbTotal: Float,
        val userDepositRmb: Float,
        /**
         * 是否自助还车
         */
        val selfReturnBattery: Boolean,
        /**
         * 区分代理商
         */
        val companyType: String?,
        val rentFreezingBatteryStatus: String? = null,
        val returnPayStatus: Boolean? = null,
        val returnRemainTime: Long? = null,
        val specialTip: String? = null,
        val lost: Boolean? = null,
        val canRenew: Boolean? = null,
        val renewMsg: String? = null,
        /**
         * 租赁协议
         */
        val lastProtocol: String? = null,

        /**
         * 是否显示协议
         */
        val showLastProtocol: Boolean?,
        val lastProtocolImgList: ArrayList<String>? = null,
        /**
         * 开票按钮状态
         */
        val invoiceButtonStatus: String? = null,

        /**
         * 逾期抵扣标题
         */
        val overdueDeductionTitle: String?,
        /**
         * 逾期抵扣内容
         */
        val overdueDeductionContent: String?,
        /**
         * 逾期抵扣计算公式
         */
        val overdueDeductionCompute: String?,
        /**
         * 还电池界面的动态文字
         */
        val returnBatteryStatus: String?,
        /**
         * 是否展示自助还车
         */
        val returnBatteryShowSelfReturn: Boolean?,
        /**
         * 商品分类
         */
        val goodsTypeId: String?,
        val shopId: String?,
        override val sourceType: String?,
        val sourceTypeName: String?,
        val hasRenew: Boolean?,
        val hasDeposit: Boolean?,
        val payActivateRenew: Boolean?,
        val dayPoolWaitAutoRenewView: OrderListDTO.DayPoolWaitAutoRenewInfo?,
        val batteryUsageList: List<BatteryUsageDetail> = emptyList(),
    ) : Data, DayPoolSourceTypeHolder {
        // Each of these four getters formats its amount with toMoneyKeepTwoDecimal and appends 元
        // every time it is read, so no result is cached. This one uses the per-order depositRmb
        // field, not depositRmbTotal.
        val depositRmbStr: String get() = "${depositRmb.toMoneyKeepTwoDecimal()}元"
        // Uses the total rent field rentRmbTotal, not the per-order rentRmb.
        val rentRmbTotalStr: String get() = "${rentRmbTotal.toMoneyKeepTwoDecimal()}元"
        // Formats rmbTotal, which is separate from realPayRmbTotal. That field gets no formatted
        // string here.
        val rmbTotalStr: String get() = "${rmbTotal.toMoneyKeepTwoDecimal()}元"
        // Formats the total securityServicesTotal, not the per-order securityServices field.
        val securityServicesTotalStr: String get() = "${securityServicesTotal.toMoneyKeepTwoDecimal()}元"

        /** The battery cannot be read: offline, or no battery on the order. */
        val isAbnormalState: Boolean get() = onlineStatus != "online" || batteryNo.isBlank()

        /** Below 20 percent. */
        val isLowPower: Boolean get() = remainCapacity < 20

        // Is true only when combineStatus equals OrderState.UNBIND. Any other state gives false.
        val isUnBind: Boolean get() = combineStatus == OrderState.UNBIND

        // Compares combineStatus with OrderState.WAIT_REVIEW in the same way as isUnBind.
        val isWaitReview: Boolean get() = combineStatus == OrderState.WAIT_REVIEW

        // Because hasDeposit is nullable, a missing value counts as false, just like an explicit
        // false.
        val isShowDeposit: Boolean get() = hasDeposit == true

        /** Only a battery the user holds can be located. */
        val isShowBatteryLocationIcon: Boolean get() = batteryNo.isNotBlank() && combineStatus != OrderState.DEPOSIT

        // Shows a dash instead of a number whenever isAbnormalState holds. For example,
        // onlineStatus "online", batteryNo "B1" and remainCapacity 85 give "85%". Changing
        // onlineStatus to "offline" gives "--" whatever the capacity.
        fun showRemainCapacity(): String = if (isAbnormalState) "--" else "$remainCapacity%"

        // Returns 电池离线 (battery offline) or 电池在线 (battery online). Both results follow
        // isAbnormalState, so a blank batteryNo shows offline even when onlineStatus is "online".
        fun batteryStateMsg(): String = if (isAbnormalState) "电池离线" else "电池在线"

        /** The order state as HTML, null when the server sent none. */
        fun orderState(): String? = strStatus

        // Shows 等待还电审核 (waiting for battery-return review) when either the platform review or the
        // shop review is pending, and 还电 (return battery) otherwise. The two checks are joined
        // with OR, so one pending review is enough.
        fun returnBatteryTxt(): String = if (isWaitPlatformReview() || isWaitShopReview()) "等待还电审核" else "还电"
    }

    /**
     * One line of the battery's use on the order: type 1 rent, 2 renewal, 3 exchange; showTime
     * and rentTxt (the amount) as shown.
     */
    data class BatteryUsageDetail(
        val type: Int? = null,
        val showTime: String? = null,
        val rentTxt: String? = null,
    ) : Data

    /**
     * One entry of detailBeans, holding the amounts and times of a single rent record. Fields such
     * as withholdType, protocol, endTime and rechargeSuccessTime are non-null with no default, so
     * a record must supply them. Fields like realRentRmb, overdueFineRmb and companyId may be
     * null.
     */
    data class DetailBeans(
        val code: Int,
        /**
         * 租金详情编号
         */
        val rentDetailNo: String,
        /**
         * 租赁类型
         */
        val rentType: String?,
        /**
         * 模式
         */
        val rentMode: String?,
        val rentNo: String?,
        /**
         * 租期
         */
        val rentDays: Int,
        /**
         * 续租天数
         */
        val plusDays: Int,
        /**
         * 代扣类型
         */
        val withholdType: String,
        /**
         * 价格名字
         */
        val priceName: String?,
        val rentRmb: Float,
        val changeServiceRmb: Float,
        val depositRmb: Float,
        val securityServicesRmb: Float,
        /**
         * 单车租金
         */
        val bikeRentRmb: Float,
        /**
         * 押金
         */
        val bikeDepositRmb: Float,
        val bikeSecurityServicesRmb: Float,
        val discountedMoney: Float,
        val dealerDepositRmb: Float,
        val rechargeMoney: Float,
        val balanceMoney: Float,
        val giveBalanceMoney: Float,
        val status: String,
        val rechargeNo: String?,
        val paymentType: String?,
        /**
         * 开始时间
         */
        val startTime: String?,
        /**
         * 结束时间
         */
        val endTime: String,
        val createTime: String?,
        val updateTime: String?,
        val balanceSuccessTime: String?,
        /**
         * 充值成功时间
         */
        val rechargeSuccessTime: String,
        val premiumChangeServiceRmb: Float,
        /**
         * 是否签署协议
         */
        val agree: Boolean,
        /**
         * 协议
         */
        val protocol: String,
        val overdueFineRmb: Float?,
        val overdueSolveTip: String?,
        /**
         * 租金（金额）
         */
        val realRentRmb: Float?,
        /**
         * 使用虚数据描述：什么原因导致显示虚数据
         */
        val useVirtualDesc: String?,
        val companyId: String?
    ) : Data

    /**
     * One entry of depositBeans, describing a deposit linked to the order. depositNo, startTime
     * and takeBatteryNo are required, while most other ids and times are nullable.
     * depositRemainDay and depositSameDay default to null, so they can be omitted.
     */
    data class DepositBeans(
        val code: Int,
        val depositNo: String,
        val rentNo: String?,
        /**
         * 用户编号
         */
        val userId: String?,
        /**
         * 设备编号-电池
         */
        val batteryNo: String?,
        /**
         * 缴纳时间
         */
        val startTime: String,
        /**
         * 结束时间
         */
        val endTime: String?,
        /**
         * 操作人编号
         */
        val operateUserId: String?,
        /**
         * 商户编号
         */
        val shopId: String?,
        val status: String?,
        val takeBatteryNo: String,
        /**
         * 异常取电时间
         */
        val takeTime: String?,
        val createTime: String?,
        val updateTime: String?,
        /**
         * ip地址
         */
        val ip: String?,
        /**
         * 所参与免押的时间
         */
        val day: Int,
        /**
         * 剩余无忧天数
         */
        val depositRemainDay: Int? = null,
        /**
         * 当天无忧
         */
        val depositSameDay: Boolean? = null
    ) : Data

    /**
     * One entry of freezeBeans, describing a freeze period. All five fields are non-null and have
     * no defaults, so each must be given to construct one. startDay and endDay are kept as plain
     * strings, with no date parsing here.
     */
    data class FreezeBeans(
        val freezeRemainDay: Int,
        val startDay: String,
        val endDay: String,
        val freezeStatus: String,
        val freezeDay: Int
    ) : Data
}
