/*
 * Connects the online customer-service code to whatever fragment is hosting it and to the user and
 * order view models. The fragment is fetched from the provider on every call, and user or order
 * data is read from each LiveData's current value without waiting for a load. Every navigation
 * goes through navigateAfterRestore. That path first brings MainActivity back to the front, then
 * waits a short delay, and only then navigates with the fragment's NavController if the fragment
 * is still added. Permission requests go through PermissionUtil, and the single outcome is spread
 * into a per-permission result array.
 */
package cn.net.evdavan.ui.component.onlinecs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.KfUtil
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnlineCsHostAdapter(
    private val fragmentProvider: () -> Fragment,
    private val userViewModel: UserViewModel,
    private val orderViewModel: OrderViewModel,
) {
    /**
     * The provider is called each time instead of being cached, so a caller gets whichever
     * fragment it returns at that moment.
     */
    internal fun requireFragment(): Fragment = fragmentProvider()

    internal fun showToast(message: String) {
        requireFragment().toast(message)
    }

    internal fun runOnUiThread(block: () -> Unit) {
        val fragment = requireFragment()
        // If the fragment is detached or has no activity, the block is dropped silently rather
        // than queued for later.
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        // On the main thread the block runs at once; from any other thread it is posted to the
        // activity's UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            activity.runOnUiThread(block)
        }
    }

    internal fun navigateToDestination(resId: Int, args: Bundle? = null) {
        navigateAfterRestore(resId, args)
    }

    internal fun navigateToWeb(url: String) {
        navigateAfterRestore(
            R.id.web_native_fragment,
            bundleOf("url" to url),
        )
    }

    internal fun isUserExist(): Boolean = userViewModel.isUserExist()

    internal fun getUserCertificationStatus(): UserCertificationStatusDTO.UserCertificationStatus? {
        // Returns null until the status has loaded, because this reads the LiveData's current
        // value.
        return userViewModel.userCertificationStatusLiveData.value?.data
    }

    internal fun getLatestRentNo(): String? {
        // Yields null when the list is not loaded, when it is empty, or when the first order has
        // no rentNo.
        return orderViewModel.orderListLiveData.value?.data?.firstOrNull()?.rentNo
    }

    internal fun canOpenExtendPage(): Boolean {
        val extendInfo: ExtendInfoDTO.ExtendInfo? = userViewModel.extendInfLiveData.value
        // Comparing with true makes missing extend info count as not allowed.
        return extendInfo?.showExtendIcon() == true
    }

    internal fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        onResult: (BooleanArray) -> Unit,
    ) {
        activity.let { act ->
            val fragmentActivity = (act as? FragmentActivity) ?: run {
                onResult(BooleanArray(permissions.size))
                return
            }

            PermissionUtil().request(
                fragmentActivity,
                permissions.toList(),
                "为了保证您在线客服功能正常使用，需要使用您的${KfUtil().transToPermissionStr(permissions.toList())}权限",
                "在线客服功能使用",
            ) { granted ->
                onResult(BooleanArray(permissions.size) { granted })
            }
        }
    }

    /**
     * 将 MainActivity 切回前台；延迟后若 Fragment 仍附着则执行 onDelayed。
     */
    internal fun restoreMainActivityWithDelay(
        delayMillis: Long = 200,
        onDelayed: (() -> Unit)? = null,
    ) {
        val fragment = requireFragment()
        if (!fragment.isAdded) return
        val intent = Intent(fragment.requireContext(), MainActivity::class.java).apply {
            // REORDER_TO_FRONT moves an existing MainActivity instance to the top of the task
            // instead of stacking a new one on it.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        fragment.startActivity(intent)
        if (onDelayed == null) return
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the delay; isAdded also guards against detachment.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            if (fragment.isAdded) {
                onDelayed()
            }
        }
    }

    private fun navigateAfterRestore(resId: Int, args: Bundle? = null) {
        restoreMainActivityWithDelay {
            // requireFragment is called again after the delay, so navigation uses whichever
            // fragment the provider returns at that time.
            requireFragment().findNavController().navigate(resId, args)
        }
    }
}
