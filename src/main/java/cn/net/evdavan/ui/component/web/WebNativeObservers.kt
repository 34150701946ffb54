/*
 * Turns the web proxy's handlers into function objects that LiveData observers can take. Each
 * class is typed to one value and holds nothing but the proxy. Most forward their value, null
 * included, straight to a proxy method, and that method decides what null means. Two act by
 * themselves instead: the login-page-close class re-reads the current login flag, and the coupon
 * class starts a rental.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryArgsDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.NoCodeEnterType

// The observers WebNativeProxy.onViewCreated registers; each hands its value to the proxy's observeX.

internal class LoadUrlObserver(private val proxy: WebNativeProxy) : (String?) -> Unit {
    override fun invoke(url: String?) = proxy.observeLoadUrl(url)
}

internal class UserExistObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(isLogin: Boolean?) = proxy.observeLoginState(isLogin)
}

/** The login page closed: the page hears the login again when someone logged in (nothing when no one did). */
internal class LoginPageCloseObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    /**
     * Only an explicit true acts; false and null are ignored. The value passed on is whatever
     * userExist holds right now, which may itself be null.
     */
    override fun invoke(closed: Boolean?) {
        if (closed == true) proxy.observeLoginState(proxy.userViewModel.userExist.value)
    }
}

internal class OffLeaseObserver(private val proxy: WebNativeProxy) : (OrderDetailDTO.OrderDetail?) -> Unit {
    override fun invoke(orderDetail: OrderDetailDTO.OrderDetail?) = proxy.observeOffLease(orderDetail)
}

internal class DepositObserver(private val proxy: WebNativeProxy) : (OrderDetailDTO.OrderDetail?) -> Unit {
    /**
     * Takes the same order detail type as the off-lease observer but routes it to the deposit
     * handler.
     */
    override fun invoke(orderDetail: OrderDetailDTO.OrderDetail?) = proxy.observeDeposit(orderDetail)
}

internal class TakeObserver(private val proxy: WebNativeProxy) : (TakeBatteryArgsDTO.TakeBatteryArgs?) -> Unit {
    override fun invoke(result: TakeBatteryArgsDTO.TakeBatteryArgs?) = proxy.observeTake(result)
}

internal class ReturnBatteryObserver(private val proxy: WebNativeProxy) : (String?) -> Unit {
    override fun invoke(rentNo: String?) = proxy.observeReturnBattery(rentNo)
}

internal class UseActivityCardObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(use: Boolean?) = proxy.observeUseActivityCard(use)
}

/** "toUseClickCoupon": rent with the coupon entry. */
internal class UseCouponCardObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(use: Boolean?) {
        // Only true starts the rental, using the proxy's current fragment and the Coupon entry
        // type; false and null do nothing.
        if (use == true) proxy.orderViewModel.rent(proxy.getFragment(), NoCodeEnterType.Coupon)
    }
}

internal class FastRentPromotionBindObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(fastRent: Boolean?) = proxy.observeFastRentPromotionBind(fastRent)
}

internal class LogoutObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(logout: Boolean?) = proxy.observeLogout(logout)
}

internal class ChangeBatteryObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(changeBattery: Boolean?) = proxy.observeChangeBattery(changeBattery)
}

internal class ToCertificationObserver(private val proxy: WebNativeProxy) : (Boolean?) -> Unit {
    override fun invoke(toCert: Boolean?) = proxy.observeToCert(toCert)
}

internal class UserCertificationStatusObserver(private val proxy: WebNativeProxy) :
    (Resource<UserCertificationStatusDTO.UserCertificationStatus>) -> Unit {
    /**
     * Unlike the others it receives a non-null Resource wrapper, so every request state, not just
     * data, reaches observeCertStatus.
     */
    override fun invoke(resource: Resource<UserCertificationStatusDTO.UserCertificationStatus>) =
        proxy.observeCertStatus(resource)
}
