/*
 * Keys under which startScanCapture puts the tips, the title and the resolve-distance flag into
 * the capture Intent.
 */
package cn.net.evdavan.ui.component.scanCapture

internal const val EXTRA_SCAN_CAPTURE_TIPS = "scanCaptureTips"

internal const val EXTRA_SCAN_CAPTURE_TITLE = "scanCaptureTitle"

internal const val EXTRA_SCAN_CAPTURE_RESOLVE_DISTANCE = "scanCaptureResolveDistance"
