/*
 * Maps customer-service FAQ actions to app navigation through OnlineCsHostAdapter. handleUrl opens
 * a web page. handleEvent switches on the event type to send the user to the wallet, extension
 * promotion, identity authentication, latest order detail or nearby search. Pages that need an
 * account first pass the login check and, where required, the real-name check. Any failed check
 * shows a toast and stops. The onNavigateOutFromOnlineCs callback runs only after the input has
 * been confirmed non-null or non-empty, and always before navigation is requested.
 */
package cn.net.evdavan.ui.component.onlinecs

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.offline.H5BusinessType

/**
 * These are the eventType values handleEvent matches exactly; any other value falls through every
 * branch.
 */
private const val EXTEND = "extend"

private const val MODIFY_PHONE = "modifyPhone"

private const val NEAR_CABINET = "nearCabinet"

private const val TO_ORDER_DETAIL = "toOrderDetail"

private const val WITHDRAWAL = "withdrawal"

class OnlineCsNavigator(
    private val hostAdapter: OnlineCsHostAdapter,
    private val onNavigateOutFromOnlineCs: () -> Unit,
) {
    fun handleUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            hostAdapter.showToast("未找到合规地址")
            return
        }

        // The callback fires before the navigation request, and that request itself only happens
        // after the MainActivity restore delay.
        onNavigateOutFromOnlineCs()
        hostAdapter.navigateToWeb(url)
    }

    fun handleEvent(eventJson: FaqDTO.EventDTO?) {
        if (eventJson == null) {
            hostAdapter.showToast("操作失败")
            return
        }

        onNavigateOutFromOnlineCs()
        // This reset runs for every non-null event, including unknown types that then navigate
        // nowhere.
        GlobalRepository.resetSearchAddress()

        when (eventJson.eventType) {
            WITHDRAWAL -> {
                if (!checkLogin()) return
                if (!canNavigateToCertifiedPage()) return
                hostAdapter.navigateToDestination(R.id.walletFragment)
            }

            EXTEND -> handleExtend()

            MODIFY_PHONE -> {
                // A logged-out user goes straight to identity authentication with no toast. A
                // logged-in user goes there only if the certification check passes, and
                // short-circuiting skips that check entirely for logged-out users.
                if (!hostAdapter.isUserExist() || canNavigateToCertifiedPage()) {
                    hostAdapter.navigateToDestination(R.id.identityAuthenticationFragment)
                }
            }

            TO_ORDER_DETAIL -> handleOrderDetail()

            // Nearby search needs no login or certification.
            NEAR_CABINET -> hostAdapter.navigateToDestination(R.id.homeSearchFragment)
        }
    }

    private fun handleOrderDetail() {
        if (!checkLogin()) return
        if (!canNavigateToCertifiedPage()) return
        // Uses the rentNo of the first order in the current list as the latest order.
        val orderId = hostAdapter.getLatestRentNo()
        if (orderId.isNullOrEmpty()) {
            hostAdapter.showToast("暂无订单")
            return
        }
        hostAdapter.navigateToDestination(
            R.id.web_native_fragment,
            H5BusinessType.LeaseDetail().get(orderId),
        )
    }

    private fun handleExtend() {
        if (!checkLogin()) return
        // Extension requires only login, not real-name certification, and then the flag in the
        // extend info.
        if (!hostAdapter.canOpenExtendPage()) {
            hostAdapter.showToast("暂未开通")
            return
        }
        hostAdapter.navigateToWeb(
            Constants.promoteEarnMoneyPath.combinedUrlParams(
                mapOf("extendFrom" to "slowcoach"),
                true,
            ),
        )
    }

    private fun checkLogin(): Boolean {
        if (hostAdapter.isUserExist()) return true
        hostAdapter.showToast("请先登录")
        return false
    }

    private fun canNavigateToCertifiedPage(): Boolean {
        // While the face-verify dialog flag is set, navigation is refused with no toast.
        if (GlobalRepository.isShowFaceVerifyDialog) return false
        val certificationStatus = hostAdapter.getUserCertificationStatus()
        if (certificationStatus == null) {
            hostAdapter.showToast("当前未获取到实名状态，请稍后重试")
            return false
        }
        // The status is known but uncertified, so the user is told to certify first and navigation
        // stops.
        if (certificationStatus.notCertification()) {
            hostAdapter.showToast("请先实名注册")
            return false
        }
        return true
    }
}
