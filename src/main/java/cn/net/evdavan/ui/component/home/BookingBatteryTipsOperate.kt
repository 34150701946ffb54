/*
 * Checks with the server whether a booking-battery tip should be shown, inside a coroutine scoped
 * to the fragment's view lifecycle. A loading indicator stays up during the fetch. When the
 * response has both a header and content, a warning dialog is shown, the server is told to clear
 * the notice by its code, and onExpired runs. Otherwise, or when the fetch fails, onPass runs. The
 * returned Job lets callers cancel the check.
 */
package cn.net.evdavan.ui.component.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.dialog.CommonWarnDialog

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingBatteryTipsOperate @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) {

    fun checkBookingBatteryTips(
        fragment: Fragment,
        onExpired: (() -> Unit)? = null,
        onPass: (() -> Unit)? = null
    ): Job = fragment.viewLifecycleOwner.lifecycleScope.launch {
        globalRepository.showLoading(true)
        val result = runCatching {
            // runCatching also captures coroutine cancellation, which is why the failure branch
            // rethrows it.
            withContext(Dispatchers.IO) { dataRepository.fetchCheckBookingBatteryTips().data }
        }
        if(result.isSuccess){
            val bookingBatteryTipsBean = result.getOrNull()
            globalRepository.showLoading(false)
            // Both header and content must be non-null and non-empty, so a tip with only a header
            // counts as a pass.
            if(bookingBatteryTipsBean?.header?.isNotEmpty() == true && bookingBatteryTipsBean.content?.isNotEmpty() == true){
                // If the fragment is detached, neither callback runs; loading is already hidden.
                if(!fragment.isAdded) return@launch
                CommonWarnDialog(fragment.requireContext(), bookingBatteryTipsBean.header!!, bookingBatteryTipsBean.content!!, "我知道了", false, R.color.theme_color).show()
                // 弹窗展示后通知服务端清除该提示
                bookingBatteryTipsBean.code?.let { withContext(Dispatchers.IO) { dataRepository.fetchClearPopupNotice(it) } }
                // Runs as soon as show() returns, without waiting for the dialog to be dismissed.
                onExpired?.invoke()
            }else{
                onPass?.invoke()
            }
        }else{
            globalRepository.showLoading(false)
            // Rethrowing keeps a cancelled check from being treated as a pass.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // Any other fetch error falls through as a pass, so the tip never blocks the flow.
            onPass?.invoke()
        }
    }

}
