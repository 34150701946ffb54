package cn.net.evdavan.repository.entity

/**
 * How a rent is paid: all at once or month by month; value is the server's billingMethod.
 */
enum class RentMethod(val title: String, val value: String?) {
    FULL_PAY("全额支付", "fullPay"),
    MONTH_PAY("按月支付", "monthPay")
}
