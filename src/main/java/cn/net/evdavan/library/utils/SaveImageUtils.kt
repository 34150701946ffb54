package cn.net.evdavan.library.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * 保存图片到系统相册（Android 10 以下的写法，10 及以上用 BitmapUtils.saveBitmapToDir）
 */
class SaveImageUtils {
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Boolean = try {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "IMG_${System.currentTimeMillis()}", null
        ) != null
    } catch (e: Exception) {
        false
    }
}
