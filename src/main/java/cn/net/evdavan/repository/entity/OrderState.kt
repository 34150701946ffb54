package cn.net.evdavan.repository.entity

/**
 * An order's state as the cards show it; value is the server's status string.
 */
enum class OrderState(val value: String) {
    RENTING("renting"),
    OVERDUE("overdue"),
    FREEZING("freezing"),
    WAIT_REVIEW("waitReview"),
    REVIEWED_WAIT_PAY("reviewedWaitPay"),
    WAIT_TAKE_BATTERY("waitTakeBattery"),
    DEPOSIT("deposit"),
    RETURN_BATTERY("returnBattery"),
    RETURN_APPLY("returnApply"),
    RETURN_STAY("returnStay"),
    RETURN_TIME_OUT("returnTimeOut"),
    CANCEL_RETURN("cancelReturn"),
    UNBIND("unbind"),
    AUDIT_RETURN_PASS("auditReturnPass");

    companion object {
        fun of(value: String?): OrderState? = values().firstOrNull { it.value == value }
    }
}
