/*
 * Each collector factory returns a FlowCollector that stores every Resource it receives in one of
 * UserViewModel's LiveData through value. Because value is set directly, those flows must be
 * collected on the main thread. verifySecurityTackle applies a face-check outcome to
 * GlobalRepository's shared state and shows a toast.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.FlowCollector

// The helpers UserViewModel hands its repository results to; they write its internal LiveData.

internal suspend fun UserPO.deleteUserInIo(userContext: UserViewModel) {
    // No dispatcher switch happens here; the delete runs in whatever context the caller provides.
    userContext.dataRepository.deleteUser(this)
}

/**
 * The cast only widens the data type argument to nullable; the received Resource object is stored
 * as it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun userCouponCountCollector(userViewModel: UserViewModel) =
    FlowCollector<Resource<CouponCountDTO.CouponCount>> {
        userViewModel.couponCountLiveDataPrivate.value = it as Resource<CouponCountDTO.CouponCount?>
    }

/**
 * Assigned without a cast, so this LiveData already accepts the non-null Resource type.
 */
internal fun userCertificationStatusCollector(userViewModel: UserViewModel) =
    FlowCollector<Resource<UserCertificationStatusDTO.UserCertificationStatus>> {
        userViewModel.userCertificationStatusLiveDataPrivate.value = it
    }

@Suppress("UNCHECKED_CAST")
internal fun userCertificationDetailCollector(userViewModel: UserViewModel) =
    FlowCollector<Resource<UserCertificationDetailDTO.UserCertificationDetail>> {
        userViewModel.userCertDetailPrivate.value = it as Resource<UserCertificationDetailDTO.UserCertificationDetail?>
    }

@Suppress("UNCHECKED_CAST")
internal fun userBalanceCollector(userViewModel: UserViewModel) =
    FlowCollector<Resource<BalanceDTO.Balance>> {
        userViewModel.userBalanceDataPrivate.value = it as Resource<BalanceDTO.Balance?>
    }

/**
 * After the security face check: a pass clears the pending check; otherwise the reason is shown
 * (not when the user backed out) and the check's dialog may be shown again.
 */
internal fun AuthenticationDO.verifySecurityTackle(userContext: UserViewModel) {
    if (result) {
        // Clearing the stored result before the flag means anything watching faceVerifyResult no
        // longer sees the passed check.
        GlobalRepository.faceVerifyResult.value = null
        GlobalRepository.isNeedFaceVerify().value = false
        // The server's message is shown when present; the fixed text appears only when message is
        // null.
        userContext.globalRepository.showToast(message ?: "验证成功")
    } else if (!userBack) {
        userContext.globalRepository.showToast(message ?: "验证失败，请重试")
    }
    // Runs for a pass, a failure and a back-out alike.
    GlobalRepository.securityVerifyDialogShowed.value = false
}
