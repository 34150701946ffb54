/*
 * Activates the user's first pending day-pool order in one of two modes. In manual mode it shows a
 * loading indicator plus toasts or a tips dialog on failure. In automatic mode failures are
 * silent, and the flow only runs when the order asks for a prompt. The suspend calls form a chain:
 * a pre-check yields company, shop and battery type ids, which build the agreement URL for the
 * activation dialog. Once the user accepts, a sign-agreement request yields the protocol number
 * for the final activation request. Any missing value ends the flow with null, and the shared
 * loading state in GlobalRepository is off on every return.
 */
package cn.net.evdavan.ui.component.home.dayPool

import android.content.Context

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.MeiTuanDayPoolActivationDialog

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Inject

@Module
@InstallIn(ViewModelComponent::class)
class ActivationDayPoolOperate @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) {
    /**
     * Returns null when the flow stops early or the user declines; otherwise returns the
     * activation Resource unchanged, so the caller must check it for success or failure.
     */
    suspend fun execute(
        fragment: Fragment,
        isManual: Boolean,
        dayPoolOrders: List<DayPoolOrderListDTO.DayPoolOrderInfo?>?
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>? {
        if (isManual) {
            globalRepository.showLoading(true)
        }
        // Only the first order in the list is considered; a null or empty list stops here.
        val item = dayPoolOrders?.firstOrNull() ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未找到待激活订单，请刷新订单后再试。")
            }
            return null
        }
        // Automatic runs proceed only when the order's showModel flag is explicitly true; null
        // counts as false.
        if (!isManual && item.showModel != true) {
            globalRepository.showLoading(false)
            return null
        }
        val sellOrderNo = item.sellOrderNo ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("订单号为空")
            }
            return null
        }
        val useDevId = item.useDevId ?: ""
        val batteryNo = item.batteryNo ?: ""
        val channelType: String
        // Orders with no channel type are treated as the Meituan day-pool channel, and this same
        // value is sent to both the pre-check and the activation requests.
        channelType = item.channelType ?: DayPoolType.MEITUAN_DAY_POOL.channelType
        val ctx = fragment.requireContext()
        val result = dataRepository.fetchActivePreCheck(
            sellOrderNo, useDevId, channelType, batteryNo, false
        )
        // A failed pre-check uses the server message when it is not blank, else the Resource's
        // safe error message.
        val data = result.data ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                CommonTipsDialog(
                    ctx,
                    null,
                    result.message?.takeIf { it.isNotBlank() }
                        ?: result.safeErrorMessage,
                    "我知道了",
                    null,
                    null,
                    null,
                    true,
                    true
                ).show()
            }
            return null
        }
        val companyId = data.companyId ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未查询到经销商")
            }
            return null
        }
        val shopId = data.shopId ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未查询到网点")
            }
            return null
        }
        val batteryTypeId = data.batteryTypeId ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未获取到电池信息")
            }
            return null
        }

        // The agreement URL is built from the pre-check ids so the dialog shows terms for this
        // shop, company and battery type.
        val agreeUrl = createAgreementUrl(ctx, shopId, companyId, batteryTypeId, useDevId)

        globalRepository.showLoading(false)
        if (!isManual) {
            // Set only on the automatic path and before the dialog appears, so the flag is already
            // true while the prompt is open.
            GlobalRepository.dayPoolDialogShowed = true
        }
        val activationTitle = item.showModelTitle?.takeIf { it.isNotBlank() } ?: "激活美团天数池"
        val activationText =
            item.showModelContent?.takeIf { it.isNotBlank() } ?: "您的租赁服务即将到期！检测到您有美团天数待激活，激活后可立即续用平台服务。请勾选协议并完成激活。"
        val dialog = MeiTuanDayPoolActivationDialog(
            ctx, activationTitle, activationText, agreeUrl
        )

        // Anything other than an explicit true, including null, is treated as declining; loading
        // is already off at this point.
        val agreement = dialog.showSuspend()
        if (agreement != true) {
            return null
        }
        // Loading is shown again for the sign and activate requests in both modes, because the
        // user has just confirmed.
        globalRepository.showLoading(true)

        val result1 = dataRepository.fetchSignAgree(
            shopId, companyId, batteryTypeId, useDevId
        )
        val data1 = result1.data ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未查询到协议")
            }
            return null
        }
        val protocolNo = data1.protocolNo ?: run {
            globalRepository.showLoading(false)
            if (isManual) {
                globalRepository.showToast("未查询到协议")
            }
            return null
        }
        val activateResult = dataRepository.fetchActiveDayPoolOrder(
            sellOrderNo, channelType, useDevId, protocolNo
        )
        // Loading is hidden whether activation succeeded or failed; no toast is shown here.
        globalRepository.showLoading(false)
        return activateResult
    }

    private fun createAgreementUrl(
        context: Context,
        shopId: Int,
        companyId: Int,
        batteryModelId: Int,
        useDevId: String
    ): String {
        // The "r" parameter is the current time in milliseconds, so the URL differs on every call.
        // The token is read from DataRepository at the moment the URL is built.
        return "${Constants.businessHost}${context.getString(R.string.lease_agreement_path)}".toUri()
            .buildUpon()
            .appendQueryParameter("token", DataRepository.userToken)
            .appendQueryParameter("tp", "ls")
            .appendQueryParameter("at", "android-app-user")
            .appendQueryParameter("r", System.currentTimeMillis().toString())
            .appendQueryParameter("cid", companyId.toString())
            .appendQueryParameter("sid", shopId.toString())
            .appendQueryParameter("cn", useDevId)
            .appendQueryParameter("bTId", batteryModelId.toString())
            .appendQueryParameter("hiddenSubmitBtn", "true")
            .build().toString()
    }
}
