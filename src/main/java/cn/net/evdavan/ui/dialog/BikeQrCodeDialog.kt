/*
 * Renders qrCodeContent as a square QR bitmap 200 dp wide and shows it in an AlertDialog titled
 * with bikeNo. The last shown dialog is kept so dismiss can close it, and showing again replaces
 * that reference.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.ImageView
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

/**
 * 电池编码二维码（给商家扫）
 */
class BikeQrCodeDialog {
    private var dialog: AlertDialog? = null

    fun show(activity: Activity, bikeNo: String, qrCodeContent: String) {
        val size = BarCodeUtil.dp2px(activity, 200f)
        val image = ImageView(activity).apply { setImageBitmap(BarcodeWriter().write(qrCodeContent, size, size)) }
        dialog = AlertDialog.Builder(activity).setTitle(bikeNo).setView(image).setPositiveButton("关闭", null).show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
