/*
 * Handles one renewal-check result per onVerifyResult call by navigating or showing a message,
 * then invokes the callback exactly once.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewVerifyDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast

/**
 * 续租前校验的结果交给发起的页面：已有待支付的续租单去待支付页，可以续租去续租页；
 * 平台不让续租时弹出原因，请求失败时提示。callback 告诉页面校验是否通过（通过后订单已变，页面刷新它）
 */
class PreRenewAdapter(
    private val provider: IPreRenewProvider,
    private val callback: (Boolean) -> Unit
) {

    fun onVerifyResult(resource: Resource<RenewVerifyDTO.RenewVerify>) {
        val verify = resource.data
        val newRentNo = verify?.newRentNo
        // Passing needs a Success with non-null data and a non-empty newRentNo. A Success lacking
        // either falls through to the failure path.
        if (resource is Resource.Success && verify != null && !newRentNo.isNullOrEmpty()) {
            if (verify.waitPay) provider.gotoWaitOrderFragment(newRentNo) else provider.gotoRenewOrderFragment(newRentNo)
            callback(true)
            return
        }
        val fragment = provider.getFragment()
        // BUSINESS errors get a one-button dialog. Any other failure, including a Success without
        // usable data, gets a toast.
        if (resource.errorType == ErrorType.BUSINESS) {
            CommonTipsDialog(fragment.requireContext(), "提示", resource.safeErrorMessage, "我知道了", hideCancel = true).show()
        } else {
            // A Success here has no usable order, so a fixed text replaces its error message.
            fragment.toast(if (resource is Resource.Success) "获取订单信息失败" else resource.safeErrorMessage)
        }
        callback(false)
    }
}
