/*
 * Loads imageUrl into an ImageView with Glide and shows it in a dialog titled with
 * effectiveTimeText. Saving draws the view, as it currently looks on screen, into a bitmap and
 * hands that to SaveImageUtils; a toast then reports the outcome.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.Toast
import cn.net.evdavan.library.utils.SaveImageUtils
import com.bumptech.glide.Glide

/**
 * 保障服务二维码：显示二维码图片和有效期，可保存到相册（uniqueId 标识这张码）
 */
class GuaranteeDialog(
    private val context: Context,
    private val imageUrl: String,
    private val effectiveTimeText: String,
    private val uniqueId: String,
) {
    fun showDialog(activity: Activity) {
        val image = ImageView(activity)
        Glide.with(activity).load(imageUrl).into(image)
        AlertDialog.Builder(activity)
            .setTitle(effectiveTimeText)
            .setView(image)
            .setPositiveButton("保存到相册") { _, _ ->
                val saved = image.width > 0 && image.height > 0 &&
                    SaveImageUtils().saveBitmap2Gallery(context, Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                        .also { image.draw(Canvas(it)) })
                Toast.makeText(context, if (saved) "已保存到相册" else "保存失败，请重试", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton("关闭", null)
            .show()
    }
}
