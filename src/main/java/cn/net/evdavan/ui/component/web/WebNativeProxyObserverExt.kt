/*
 * These extension functions turn values pushed from the web page into native actions. They load
 * URLs, report login and certification results back to the page through emitterBridge, and start
 * order and battery flows in the view models. Most actions run against getFragment(), so a page
 * shown in a dialog drives navigation from the fragment underneath it. Actions that depend on
 * certification read the last cached status from userViewModel and stop with a toast when no
 * status has been loaded yet.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryArgsDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.util.toast

import com.qiyukf.unicorn.api.Unicorn

import org.json.JSONObject

// A web page shown in a dialog acts on behalf of the fragment underneath it
fun WebNativeProxy.getFragment(): Fragment {
    // When the provider's fragment is the dialog, its parent fragment is tried first, then the
    // fragment in the activity's R.id.fragment container, and finally the dialog itself, so a
    // fragment is always returned.
    val fragment = provider.fragment()
    return if (fragment is WebNativeFragmentDialog) {
        val parentFragment = fragment.parentFragment ?: fragment
            .requireActivity().supportFragmentManager.findFragmentById(R.id.fragment)
        parentFragment ?: fragment
    } else fragment
}

fun WebNativeProxy.observeLoadUrl(url: String?) {
    // A null URL is ignored, so nothing is loaded and the title bar keeps its current visibility.
    url ?: return
    webNativeViewModel.loadStart(url)
    // The title bar is set on every load: a URL containing "_hidenavbar_" hides it, and any other
    // URL shows it again.
    if (url.contains("_hidenavbar_"))
        provider.titleBar().visibility = View.GONE
    else
        provider.titleBar().visibility = View.VISIBLE
    Log.d("----->", "WebNativeProxy loadUrl：$url")
    provider.webView().loadUrl(url)
}

fun WebNativeProxy.observeLoginState(isLogin: Boolean?) {
    // This is emitted only when isLogin is true, together with the token save and the bind
    // payload.
    if (isLogin == true) {
        emitterBridge.emitNative("USER_LOGIN_SUCCESS", DataRepository.userToken)
        localStorageBridge.save("APP_USER_TOKEN", DataRepository.userToken)
        // When loginInfo holds no value, only the login event and the token save happen, and no
        // bind payload is sent.
        val login = GlobalRepository.loginInfo.value
        login?.run {
            val login = JSONObject()
                .put("token", DataRepository.userToken)
                .put("bindStatus", bindStatus)
                .put("bindMessage", bindMessage)
                .put("discountMoney", bindData?.discountMoney ?: "0")
                .put("standardReward", bindData?.standardReward ?: "")
                .toString()
            emitterBridge.emitNative("BIND_LOGIN_SUCCESS", login)
        }
    }
}

fun WebNativeProxy.observeRenew(rentNo: String?) {
    orderViewModel.renewContainAbort(getFragment(), rentNo)
}

fun WebNativeProxy.observeOffLease(orderDetail: OrderDetailDTO.OrderDetail?) {
    orderDetail ?: return
    orderViewModel.offLease(getFragment(), orderDetail)
}

fun WebNativeProxy.observeDeposit(orderDetail: OrderDetailDTO.OrderDetail?) {
    orderDetail ?: return
    // Both callbacks act on the same order, one ending the lease and one renewing it;
    // batteryViewModel.deposit decides which one runs.
    batteryViewModel.deposit(getFragment(), orderDetail.rentNo, true,
        {orderViewModel.offLease(getFragment(), orderDetail)},
        {orderViewModel.renewContainAbort(getFragment(), orderDetail)}
    )
}

fun WebNativeProxy.observeTake(result: TakeBatteryArgsDTO.TakeBatteryArgs?) {
    val rentNo = result?.rentNo
    // A null result, or a rentNo that is null, empty or whitespace, does nothing.
    if (result != null && !rentNo.isNullOrBlank()) {
        batteryViewModel.take(getFragment(), rentNo, result.operateSuccessBack,
                onQuitLease = if (result.blockOrderDialogConfirm == TakeOperateValueEnum.OFF_LEASE.value) {
                    { orderViewModel.offLease(getFragment(), rentNo) }
                } else null
        )
    }
}

fun WebNativeProxy.observeReturnBattery(rentNo: String?) {
    if (rentNo.isNullOrBlank()) return
    batteryViewModel.returnBatteryHaveBattery(getFragment(), rentNo)
}

fun WebNativeProxy.observeUseActivityCard(use: Boolean?) {
    if (use != true) return
    // Only the cached LiveData value is read and no fetch is started, so null means the status has
    // not arrived yet.
    val userCertificationStatus = userViewModel.userCertificationStatusLiveData
        .value?.data
    if (userCertificationStatus == null) {
        getFragment().toast("当前未获取到实名状态，请稍后重试")
        return
    }
    if (userCertificationStatus.notCertification()) {
        getFragment().findNavController().navigate(R.id.certificationFragment, Bundle().apply {
            putSerializable("referer", CertificationReferer.DOUYIN_CARD)
        })
        // After navigating to certification, the observer waits for the referer to become
        // DOUYIN_CARD and then starts the coupon rent. It is bound to the fragment's lifecycle.
        userViewModel.certificationReferer.observe(getFragment()) {
            if (it == CertificationReferer.DOUYIN_CARD) {
                userViewModel.setCertificationReferer()
                orderViewModel.rent(getFragment(), NoCodeEnterType.Coupon)
            }
        }
    } else {
        orderViewModel.rent(getFragment(), NoCodeEnterType.Coupon)
    }
}

fun WebNativeProxy.observeFastRentPromotionBind(fastRent: Boolean?) {
    if (fastRent != true) return
    val userCertificationStatus = userViewModel.userCertificationStatusLiveData
        .value?.data
    if (userCertificationStatus == null) {
        getFragment().toast("当前未获取到实名状态，请稍后重试")
        return
    }
    // On this path an uncertified user only gets a toast and is not sent to the certification
    // screen.
    if (userCertificationStatus.notCertification()) {
        getFragment().toast("请先实名注册")
        return
    }
    orderViewModel.rent(getFragment())
}

fun WebNativeProxy.observeLogout(logout: Boolean?) {
    if (logout != true) return
    getFragment().toast("已退出登录")
    // The token is cleared first, then the stored user is deleted. The userPOLiveData value must
    // be present here, because the non-null assertion throws otherwise.
    userViewModel.clearToken()
    val user = userViewModel.userPOLiveData.value!!
    userViewModel.delete(user)
    Unicorn.logout()
    // Passing false keeps homeFragment itself on the back stack and removes everything above it.
    getFragment().findNavController().popBackStack(R.id.homeFragment, false)
}

fun WebNativeProxy.observeChangeBattery(changeBattery: Boolean?) {
    if (changeBattery != true) return
    val fragment = getFragment()
    // All three callbacks use the fragment captured once above. The quit and renew callbacks take
    // the rentNo from the value they are given.
    batteryViewModel.exchange(fragment, ExchangeType.HOME_NORMAL,
        onQuitLease = { orderViewModel.offLease(fragment, it.rentNo) },
        onRenew = { orderViewModel.renewContainAbort(fragment, it.rentNo) },
        onLease = { orderViewModel.rent(fragment) }
    )
}

fun WebNativeProxy.observeToCert(toCert: Boolean?) {
    // The toCert flag is checked first, so a logged-out user gets this toast only when
    // certification was requested.
    if (toCert != true) return
    if (!userViewModel.isUserExist()) {
        getFragment().toast("请先登录后再实名")
        return
    }
    // toCert is already known to be true at this point.
    if (toCert == true) {
        val userCertificationStatus = userViewModel.userCertificationStatusLiveData
            .value?.data
        if (userCertificationStatus == null) {
            getFragment().toast("未获取到实名状态，请返回首页刷新再试")
            return
        }
        // A certified user, or one waiting for shop or platform review, goes to the result screen;
        // any other status opens the certification form.
        if (userCertificationStatus.hasCertification()
            || userCertificationStatus.waitShopCertification()
            || userCertificationStatus.waitPlatformCertification()) {
            getFragment().findNavController().navigate(R.id.certificationResultFragment)
        } else {
            getFragment().findNavController().navigate(R.id.certificationFragment)
        }
    }
}

fun WebNativeProxy.observeCertStatus(
    resource: Resource<UserCertificationStatusDTO.UserCertificationStatus>
) {
    // Only a Success carrying certified data emits CERTIFICATION_SUCCESS, with an empty payload;
    // other resource states and uncertified data emit nothing.
    if (resource is Resource.Success) {
        val data = resource.data
        if (data != null && data.hasCertification())
            emitterBridge.emitNative("CERTIFICATION_SUCCESS", "")
    }
}
