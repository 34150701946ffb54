package cn.net.evdavan.ui.component.order

/**
 * Where a no-code (no-scan) lease was started from; LeaseOperate.noCodeLease branches on it.
 */
sealed class NoCodeEnterType(open val shopId: String?) {
    /** From a cabinet card: the cabinet is known. */
    data class Cabinet(val devId: String?, override val shopId: String?, val companyId: Int? = null) :
        NoCodeEnterType(shopId)

    /** From a shop card. */
    data class Shop(override val shopId: String?) : NoCodeEnterType(shopId)

    /** From a coupon (H5 bridge). */
    object Coupon : NoCodeEnterType(null)

    /** From the home lease button. */
    object Home : NoCodeEnterType(null)
}
