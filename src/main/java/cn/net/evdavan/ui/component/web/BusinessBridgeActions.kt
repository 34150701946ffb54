/*
 * Each function here is a factory. It captures the call's arguments, the BusinessBridge and, when
 * the page awaits a reply, a CompletionHandler. It returns a lambda that does the work only when
 * the bridge invokes it, as a plain action, a dialog or permission callback, or a coroutine block.
 * Replies to the page are strings, built here or by the bridge's completeMsg and
 * logoffFaceVerifyMsg, and several send "" for a missing value.
 */
package cn.net.evdavan.ui.component.web

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.toast
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The actions behind BusinessBridge's JS methods that take more than a few lines.

/** scanCodeAsync: scans a code and answers with its text ("" when nothing usable was scanned). */
internal fun scanCodeAsyncAction(args: Any?, bridge: BusinessBridge, handler: CompletionHandler<String>): () -> Unit = {
    bridge.fragment.requireContext().startScanner(
        highlightMessage = args?.toString(),
        disableLighten = false,
        disableInputCode = true,
        enableNoPassCode = false,
        listener = QrScannerListener { handler.complete((it as? QrDetail.BaseQr)?.data ?: "") }
    )
}

/** downQr: once storage is granted, the QR bitmap goes to the gallery. */
internal fun downQrCallback(bridge: BusinessBridge, activity: FragmentActivity, qr: Bitmap): (Boolean) -> Unit = { granted ->
    val saved = granted && SaveImageUtils().saveBitmap2Gallery(activity, qr)
    bridge.fragment.toast(if (saved) "二维码已保存到相册" else "二维码保存失败，请截图")
}

/** httpRequest: the page's request goes through the app's HTTP client; the raw answer ("" on failure) goes back. */
internal fun httpRequestAction(handler: CompletionHandler<String>, bridge: BusinessBridge, args: Any?): () -> Unit = {
    handler.complete(bridge.okHttpServiceGenerator.createOkHttpRequest(args.toString()) ?: "")
}

/**
 * The page's modal reads a single confirm field; this button sends true and showModalCancel sends
 * false.
 */
internal fun showModalConfirm(handler: CompletionHandler<String>): (Dialog) -> Unit = {
    handler.complete(JSONObject().put("confirm", true).toString())
}

internal fun showModalCancel(handler: CompletionHandler<String>): (Dialog) -> Unit = {
    handler.complete(JSONObject().put("confirm", false).toString())
}

/**
 * A null or blank number only shows a toast and is never handed to CommonUtil.callPhone.
 */
internal fun callPhoneAction(args: Any?, bridge: BusinessBridge): () -> Unit = {
    val phone = args?.toString()
    if (phone.isNullOrBlank()) bridge.fragment.toast("未获取到电话，请稍后再试")
    else CommonUtil.callPhone(bridge.fragment.requireActivity(), phone)
}

/**
 * A null argument becomes an empty clip rather than the text "null". The success toast shows in
 * every case.
 */
internal fun copyTextAction(args: Any?, bridge: BusinessBridge): () -> Unit = {
    val context = bridge.fragment.requireContext()
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", args?.toString() ?: ""))
    bridge.fragment.toast("复制成功")
}

/** appShare, "share": the link goes to WeChat as a web page. */
internal fun appShareConfirm(
    autoTrig: Boolean, url: String, bridge: BusinessBridge, title: String, desc: String, imgUrl: String
): () -> Unit = {
    WeChatHelper(bridge.fragment.requireContext())
        .share(ShareType.WEB_PAGE, title = title, desc = desc, link = url, imgUrl = imgUrl)
}

/** appShare, "copy link": the link goes to the clipboard. */
internal fun appShareCancel(
    autoTrig: Boolean, url: String, bridge: BusinessBridge, title: String, desc: String, imgUrl: String
): () -> Unit = copyTextAction(url, bridge)

internal val appShareDismiss: () -> Unit = {}

/** saveImage: a data: URL (base64) or a web address; answers {"success", "message"}. */
internal fun saveImageAction(args: Any?, bridge: BusinessBridge, handler: CompletionHandler<String>): () -> Unit = {
    val src = (args as? JSONObject ?: runCatching { JSONObject(args.toString()) }.getOrNull())?.optString("url")
        ?.takeIf { it.isNotBlank() } ?: args?.toString().orEmpty()
    val context = bridge.fragment.requireContext().applicationContext
    thread {
        // runCatching turns any failure, such as a malformed URL, bad base64 or a network error,
        // into a null bitmap instead of ending the thread.
        val bitmap = runCatching {
            // src is the JSON argument's non-blank url field, or otherwise the argument's whole
            // text, so a bare string and an object with url set behave alike.
            if (src.startsWith("data:")) {
                // Only what follows the first comma is decoded, which skips the media header. A
                // data: string with no comma is decoded whole.
                val bytes = Base64.decode(src.substringAfter(","), Base64.DEFAULT)
                // Bytes that are not an image give a null bitmap, which ends as a failed save.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                URL(src).openStream().use { BitmapFactory.decodeStream(it) }
            }
        }.getOrNull()
        // This uses the application context taken before the thread started, because
        // requireContext throws once the fragment is detached, which can happen during a slow
        // download.
        val saved = bitmap != null && SaveImageUtils().saveBitmap2Gallery(context, bitmap)
        handler.complete(bridge.completeMsg(saved, if (saved) "保存成功" else "保存失败"))
    }
}

/**
 * A null message from the face check is passed on as "".
 */
internal fun logoffFaceVerifyCallback(handler: CompletionHandler<String>, bridge: BusinessBridge): (AuthenticationDO) -> Unit = {
    handler.complete(bridge.logoffFaceVerifyMsg(it.result, it.message ?: ""))
}

/**
 * Runs in the coroutine the bridge launches. Without a uaid instance or a token, the page gets "".
 */
internal fun getUaidAction(bridge: BusinessBridge, type: String, handler: CompletionHandler<String>): suspend CoroutineScope.() -> Unit = {
    handler.complete(bridge.uaid?.getUAIDToken(type) ?: "")
}
