/*
 * Camera scans and album images both end in onScanSuccess: the camera through its ScanListener
 * callback, and the album image after decoding with ZXing. A typed cabinet code skips
 * onScanSuccess and is answered directly. onScanSuccess stops scanning and asks ScannerViewModel
 * to analyse the text. When qrDetail arrives, the result goes to ScannerCallbackHolder and the
 * screen finishes. Intent extras set by startScanner choose the title, the tip and which entries
 * are visible. The camera opens and closes with onResume and onPause. When the activity is
 * finishing, onDestroy answers NoScanner, which the holder ignores if its listener was already
 * served; a configuration change answers nothing.
 */
package cn.net.evdavan.ui.component.scanner

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ScanActivityBinding
import cn.net.evdavan.repository.entity.dto.QrDetail
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dagger.hilt.android.AndroidEntryPoint
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.view.ScanListener

/**
 * The QR scanner: reads a code with the camera, from an album picture or typed by hand, has the
 * server tell what it is (ScannerViewModel) and hands that to the listener of [startScanner].
 */
@AndroidEntryPoint
class ScannerActivity : Hilt_ScannerActivity(), ScanListener {

    private lateinit var binding: ScanActivityBinding
    private val scannerViewModel: ScannerViewModel by viewModels()
    /**
     * The flashlight state is kept only in this field and starts off on every new instance.
     */
    private var torchOn = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val text = try {
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return@registerForActivityResult
            // ZXing reads the pixels as an int array of width times height entries; a 1000x800
            // image gives 800000.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            MultiFormatReader().decode(
                BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            ).text
        } catch (e: Exception) {
            // Any failure, including ZXing finding no code, becomes null and leads to the toast
            // below.
            null
        }
        if (text.isNullOrEmpty()) {
            scannerViewModel.dataRepository.globalRepository.showToast("未识别到二维码")
        } else {
            // A decoded album code takes the same path as a camera scan, so the raw option and the
            // server lookup apply alike.
            onScanSuccess(text, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.scan_activity)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.context = this
        binding.executePendingBindings()
        binding.scanToolbar.rlClose.setOnClickListener { finish() }
        intent.getStringExtra(EXTRA_SCANNER_TITLE)?.let { binding.scanToolbar.setTitle(it) }
        binding.tips.text = intent.getStringExtra(EXTRA_SCANNER_HIGHLIGHT) ?: ""
        binding.photoAlbumLayout.isVisible = intent.getBooleanExtra(EXTRA_SCANNER_SHOW_ALBUM, true)
        binding.customTextLayout.isVisible = intent.getBooleanExtra(EXTRA_SCANNER_SHOW_INPUT_CODE, true)
        binding.tvNoCodeExchange.isVisible = intent.getBooleanExtra(EXTRA_SCANNER_SHOW_NO_CODE, false)
        binding.scanView.setScanListener(this)
        // A null detail is skipped. The first non-null result is dispatched once and closes the
        // screen.
        scannerViewModel.qrDetail.observe(this) { detail ->
            detail ?: return@observe
            ScannerCallbackHolder.dispatch(detail)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.scanView.openCamera()
        // Opening the camera here and closing it in onPause releases it whenever the screen is not
        // in front.
        binding.scanView.startScan()
    }

    override fun onPause() {
        super.onPause()
        binding.scanView.stopScan()
        binding.scanView.closeCamera()
    }

    override fun onDestroy() {
        binding.scanView.onDestroy()
        // Leaving without a result tells the caller nothing was scanned.
        if (isFinishing) ScannerCallbackHolder.dispatch(QrDetail.NoScanner())
        super.onDestroy()
    }

    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        if (result.isNullOrEmpty()) return
        // Scanning stops so the camera does not report the code again while the server answers; it
        // restarts only on the next onResume.
        binding.scanView.stopScan()
        scannerViewModel.analyse(result, intent.getBooleanExtra(EXTRA_SCANNER_RAW, false))
    }

    override fun onOpenCameraError() {
        scannerViewModel.dataRepository.globalRepository.showToast("相机打开失败")
    }

    inner class ClickProxy {
        fun toggleTorchState() {
            torchOn = !torchOn
            if (torchOn) binding.scanView.openFlashlight() else binding.scanView.closeFlashlight()
            binding.flashlightIv.setImageResource(if (torchOn) R.drawable.flashlight_on else R.drawable.flashlight_off)
        }

        fun selectPhoto() = pickPhoto.launch("image/*")

        fun noCodeExchange() {
            // Answers without scanning and closes. onDestroy's NoScanner then finds no listener
            // and does nothing.
            ScannerCallbackHolder.dispatch(QrDetail.NoCodeExchange())
            finish()
        }

        /** The cabinet code typed by hand. */
        fun onCustomClick() {
            val input = EditText(this@ScannerActivity)
            AlertDialog.Builder(this@ScannerActivity)
                .setTitle("请输入换电柜编号")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val code = input.text.toString().trim()
                    // Blank input sends nothing and leaves the scanner open. A typed code is
                    // answered as a Cabinet without any server analysis.
                    if (code.isNotEmpty()) {
                        ScannerCallbackHolder.dispatch(QrDetail.Cabinet(code))
                        finish()
                    }
                }
                .show()
        }
    }
}
