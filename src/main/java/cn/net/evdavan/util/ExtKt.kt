/*
 * Extension helpers for fragments, navigation, URLs, strings and numbers. Several Fragment helpers
 * look up the host activity without throwing and act only when it is a MainActivity, passing
 * loading, toasts, dialogs, web pages and finishing on to it. The safe navigation helpers check
 * the current destination before they navigate or pop, so a call made from a stale screen is
 * skipped. The remaining functions format money, distances, HTML and MD5 text, and add query
 * parameters to URLs.
 */
package cn.net.evdavan.util

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.offline.CustomerServiceScene
import cn.net.evdavan.util.offline.H5BusinessType
import kotlinx.coroutines.CancellableContinuation
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Locale

/**
 * 观察一个可空类型的LiveData
 *
 * @param T LiveData的value类型
 * @param liveData
 * @param action observer的回调
 */
fun <T> LifecycleOwner.observeNullable(
    liveData: LiveData<T?>,
    action: (t: T?) -> Unit
) {
    // Wraps action in an Observer bound to this owner, so callbacks stop when its lifecycle is
    // destroyed; the callback may receive null values.
    liveData.observe(this, Observer { action(it) })
}

/**
 * 显示全局Loading
 */
fun Fragment.showGlobalLoading() {
    // requireActivity throws when the fragment is not attached, and the catch turns that into null
    // so the call is silently skipped.
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        val isGlobalLoadingShowing = activity.isGlobalLoadingShowing()
        // Asks for loading only when it is not already shown, so there is no redundant state
        // change.
        if (!isGlobalLoadingShowing) {
            activity.globalRepository.showLoading(true)
        }
    }
}

/**
 * 隐藏全局Loading
 */
fun Fragment.hideGlobalLoading() {
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        val isGlobalLoadingShowing = activity.isGlobalLoadingShowing()
        // Mirrors showGlobalLoading: asks to hide only while loading is currently shown.
        if (isGlobalLoadingShowing) {
            activity.globalRepository.showLoading(false)
        }
    }
}

/**
 * Passes the optional resource along with the text to the activity; nothing is shown when the
 * fragment is detached or hosted by another activity.
 */
fun Fragment.toast(text: String, resource: Resource<*>? = null) {
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        activity.observeToast(text, resource)
    }
}

/**
 * 关闭当前页面
 */
fun Fragment.finish() {
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        activity.finish()
    }
}

/**
 * Unlike the other helpers, requireContext throws if the fragment is detached.
 */
fun Fragment.toast(@StringRes testId: Int) {
    toast(requireContext().getString(testId))
}

/**
 * 跳转至通用WebView页面
 */
fun Fragment.toGeneralWeb(title: String, url: String) {
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        activity.toGeneralActivity(title, url)
    }
}

/**
 * Dialog
 */
fun Fragment.showCustomDialog(
    message: String,
    positive: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null
) {
    val activity = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    if (activity is MainActivity) {
        activity.showCustomDialog(message, positive, negative)
    }
}

/**
 * Navigates only if the current destination defines the action's id, so a repeated call after
 * navigation has already happened does nothing.
 */
inline fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * Appends params plus a status bar height to the URL and keeps any '#' fragment; keys already in
 * the original URL are not added again. With a fragment, the built query goes after the fragment,
 * joined by '&' if the fragment already has '?' and by '?' otherwise. Example: 'a.com/#/p?x=1'
 * with {y=2} gives 'a.com/#/p?x=1&y=2&heightStatus=...'.
 */
fun String.combinedUrlParams(params: Map<String, String>, hideBar: Boolean = false): String {
    var newUrl = this
    try {
        val fragmentIndex = indexOf("#")
        var prePart: String = this
        val hasFragment = fragmentIndex != -1
        var fragment = ""
        if (hasFragment) {
            prePart = substring(0, fragmentIndex)
            fragment = substring(fragmentIndex + 1)
        }

        val uri = Uri.parse(prePart)
        val uriBuilder = uri.buildUpon()
        val addParams = params.toMutableMap()
        if (hideBar) {
            addParams["_hidenavbar_"] = "0"
        }
        // Status bar height divided by the screen density, written as a decimal string.
        addParams["heightStatus"] =
            (Constants.statusHeight / Resources.getSystem().displayMetrics.density).toString()
        addParams.forEach { (k, v) ->
            // 原链接中已存在的参数不再追加
            val originalUri = Uri.parse(if (hasFragment) replaceFirst("#", "") else this)
            if (!originalUri.queryParameterNames.contains(k)) {
                uriBuilder.appendQueryParameter(k, v)
            }
        }
        val qs = uriBuilder.build().query
        val split = if (fragment.contains("?")) {
            "&"
        } else {
            "?"
        }
        newUrl = when {
            fragment.isNotEmpty() -> "$prePart#$fragment$split$qs"
            else -> uriBuilder.build().toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newUrl
}

fun Fragment.safePopBackStack() {
    // Pops only when this fragment is on top, so a late call from a covered or removed fragment
    // does not pop another screen.
    if (!this.isCurrentDestination()) {
        return
    }
    findNavController().popBackStack()
}

/**
 * 判断目标的 Fragment 是否位于页面栈顶部
 */
fun Fragment.isCurrentDestination(): Boolean {
    // findNavController throws when no NavController can be reached, and that case counts as not
    // current.
    val navController = try {
        findNavController()
    } catch (e: Exception) {
        return false
    }
    val currentDestination = navController.currentDestination ?: return false
    // Matches by class name, so two instances of the same fragment class on the stack are not told
    // apart.
    return when (currentDestination) {
        is DialogFragmentNavigator.Destination -> {
            currentDestination.className == javaClass.name
        }
        is FragmentNavigator.Destination -> {
            currentDestination.className == javaClass.name
        }
        else -> {
            false
        }
    }
}

/**
 * Navigates to id only when the caller's expected destination is the current one; otherwise,
 * including when there is no current destination, nothing happens.
 */
inline fun NavController.safeNavigate(
    currentDestinationId: Int,
    id: Int,
    args: Bundle? = null
) {
    currentDestination?.apply {
        if (currentDestinationId == this.id) {
            val navController = this@safeNavigate
            navController.navigate(id, args)
        }
    }
}

fun Number.toMoneyKeepTwoDecimal(): String {
    return this.toDouble().toMoneyKeepTwoDecimal()
}

/**
 * Rounds HALF_UP to two places: 1.005 gives '1.01' and 3.0 gives '3.00'.
 */
fun Double.toMoneyKeepTwoDecimal(): String {
    // BigDecimal.valueOf(Double) uses the shortest decimal form of the value, so 2.675 becomes
    // "2.68".
    return BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * Maps null or empty to the placeholder '-'; a blank string such as ' ' is returned as it is.
 */
fun String?.isNullOrEmptyManage(): String? {
    if (isNullOrEmpty()) {
        return "-"
    }
    return this
}

fun String?.takeIfNotBlank(): String? {
    if (this == null || isBlank()) {
        return null
    }
    return this
}

inline fun String?.ifNotBlank(block: (String) -> Unit) {
    val blank = takeIfNotBlank()
    if (blank != null) {
        block(blank)
    }
}

/**
 * Input is in meters. Above 10000, whole km are truncated (12345 gives '12km'); above 1000, one
 * decimal (1500 gives '1.5km'); above 100, rounded down to a multiple of 50 (149 gives '100m');
 * otherwise rounded down to a multiple of 10, where a result of 0 shows as '10m' (5 gives '10m').
 */
fun Int.formatDistance(): String {
    return when {
        this > 10000 -> "${this / 1000}km"
        this > 1000 -> "${DecimalFormat("##0.0").format(this / 1000.0)}km"
        this > 100 -> "${(this / 50) * 50}m"
        else -> "${((this / 10) * 10).takeIf { it != 0 } ?: 10}m"
    }
}

/**
 * Html.fromHtml的兼容写法
 */
fun String.fromHtmlCompatible(): Spanned {
    // Newlines become <br> so that line breaks survive HTML parsing, which would otherwise
    // collapse them.
    val htmlWithBr = this.replace("\n", "<br>")
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            Html.fromHtml(htmlWithBr, Html.FROM_HTML_MODE_LEGACY)
        }
        else -> {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlWithBr)
        }
    }
}

/**
 * 如果字符串为空的情况，则传"0"
 */
fun String.default(): String {
    if (this.isEmpty()) {
        return "0"
    }
    return this
}

/**
 * Returns the uppercase 32-character hex MD5 of the string's UTF-8 bytes, or an empty string if
 * hashing fails.
 */
fun String.toMD5(): String {
    try {
        // 获取 MessageDigest 实例，指定算法为 MD5
        val md = MessageDigest.getInstance("MD5")
        // 计算哈希值，返回字节数组
        val bytes = md.digest(this.toByteArray())
        // 将每个字节转换为两位十六进制字符串并拼接起来
        return bytes.joinToString("") { "%02X".format(it) }.toUpperCase(Locale.ROOT)
    } catch (e: Exception) {
        return ""
    }
}

fun Int?.safeValue(defaultValue: Int = 0): Int {
    return this ?: defaultValue
}

/**
 * Resumes only while the continuation is still active, so a late or second result after
 * cancellation or completion is dropped.
 */
fun <T> CancellableContinuation<in T>.resumeSafe(value: T) {
    if (isActive) {
        resume(value, null)
    }
}

// 打开客服
fun Fragment.openCustomerService(appScene: CustomerServiceScene? = null) {
    // Skipped when the fragment is detached or its state is already saved, where navigating could
    // fail.
    if (isAdded && !parentFragmentManager.isStateSaved) {
        findNavController().openCustomerService(appScene)
    }
}

fun NavController.openCustomerService(appScene: CustomerServiceScene? = null) {
    // Opens the web dialog destination with arguments built from the customer service type and the
    // optional scene.
    navigate(R.id.web_native_dialog, H5BusinessType.CustomerService().get(appScene))
}

/**
 * Hidden views use GONE, so they also give up their layout space.
 */
fun setVisible(visible: Boolean, vararg views: View) {
    views.forEach {
        it.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
