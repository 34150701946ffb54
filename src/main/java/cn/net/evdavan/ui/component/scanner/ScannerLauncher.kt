package cn.net.evdavan.ui.component.scanner

import android.content.Context
import android.content.Intent
import cn.net.evdavan.repository.entity.dto.QrDetail
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gets what the scanner screen read: the server's reading of the code ([QrDetail]), or
 * [QrDetail.NoScanner] when the user left without scanning.
 */
fun interface QrScannerListener {
    fun result(detail: QrDetail)
}

/** The listener of the scanner screen now open; one at a time. */
internal object ScannerCallbackHolder {
    var listener: QrScannerListener? = null

    /** Hands the result to the waiting listener once, and forgets it. */
    fun dispatch(detail: QrDetail) {
        val l = listener ?: return
        listener = null
        l.result(detail)
    }
}

internal const val EXTRA_SCANNER_TITLE = "scannerTitle"
internal const val EXTRA_SCANNER_HIGHLIGHT = "scannerHighlightMessage"
internal const val EXTRA_SCANNER_SHOW_ALBUM = "scannerShowAlbum"
internal const val EXTRA_SCANNER_SHOW_INPUT_CODE = "scannerShowInputCode"
internal const val EXTRA_SCANNER_SHOW_NO_CODE = "scannerShowNoCode"
internal const val EXTRA_SCANNER_RAW = "scannerRaw"

/**
 * Opens the QR scanner ([ScannerActivity]); [listener] gets the result.
 *
 * @param showAlbum     offer reading the code from a picture of the album
 * @param showInputCode offer typing the cabinet code by hand
 * @param showNoCode    offer the no-code exchange
 * @param raw           hand back the scanned text as [QrDetail.BaseQr] without asking the server
 */
fun startScanner(
    context: Context,
    title: String? = null,
    showAlbum: Boolean = true,
    showInputCode: Boolean = true,
    showNoCode: Boolean = false,
    highlightMessage: String? = null,
    raw: Boolean = false,
    listener: QrScannerListener
) {
    // A scanner left open by an earlier start is answered as left without scanning.
    ScannerCallbackHolder.dispatch(QrDetail.NoScanner())
    ScannerCallbackHolder.listener = listener
    context.startActivity(Intent(context, ScannerActivity::class.java).apply {
        if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(EXTRA_SCANNER_TITLE, title)
        putExtra(EXTRA_SCANNER_HIGHLIGHT, highlightMessage)
        putExtra(EXTRA_SCANNER_SHOW_ALBUM, showAlbum)
        putExtra(EXTRA_SCANNER_SHOW_INPUT_CODE, showInputCode)
        putExtra(EXTRA_SCANNER_SHOW_NO_CODE, showNoCode)
        putExtra(EXTRA_SCANNER_RAW, raw)
    })
}

/**
 * [startScanner] in the web bridge's words: disableLighten hides the album entry, disableInputCode
 * the typed cabinet code, enableNoPassCode offers the no-code exchange.
 */
fun Context.startScanner(
    highlightMessage: String? = null,
    disableLighten: Boolean = false,
    disableInputCode: Boolean = false,
    enableNoPassCode: Boolean = false,
    listener: QrScannerListener
) = startScanner(
    this, null, showAlbum = !disableLighten, showInputCode = !disableInputCode,
    showNoCode = enableNoPassCode, highlightMessage = highlightMessage, listener = listener
)

/** [startScanner] that suspends until the scanner screen answers. */
suspend fun Context.startScannerCoroutine(
    message: String? = null,
    hidePhoto: Boolean? = false,
    showNoCode: Boolean = false
): QrDetail = suspendCancellableCoroutine { continuation ->
    startScanner(this, message, showAlbum = hidePhoto != true, showNoCode = showNoCode) {
        if (continuation.isActive) continuation.resume(it, null)
    }
}
