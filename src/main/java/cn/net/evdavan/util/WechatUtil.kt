/*
 * Prepares images for WeChat sharing: encodes bitmaps to PNG or JPEG bytes, downloads bytes from a
 * url, and scales thumbnails down to a size limit.
 */
package cn.net.evdavan.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 微信分享用的图片处理
 */
object WechatUtil {

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG ignores the quality value. The bitmap is recycled only after compress, because a
        // recycled bitmap can no longer be encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    /** 下载 url 的内容；失败时为 null（需在子线程调用） */
    fun getHtmlByteArray(url: String?): ByteArray? = try {
        (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = 10_000
            readTimeout = 10_000
            try {
                // Any status other than 200 gives null, and disconnect runs either way. A null or
                // malformed url throws in URL(...) and the outer catch returns null.
                if (responseCode == HttpURLConnection.HTTP_OK) inputStream.use { it.readBytes() } else null
            } finally {
                disconnect()
            }
        }
    } catch (e: Exception) {
        null
    }

    /** 等比缩放到最长边不超过 maxSize 的缩略图（JPEG） */
    fun createBitmapThumbnail(bitmap: Bitmap, maxSize: Int): ByteArray {
        // Example: 1000x500 with maxSize 150 gives scale 0.15 and a 150x75 thumbnail. A bitmap
        // already within maxSize is encoded as it is, never enlarged.
        val scale = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
        val thumb = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else bitmap
        val output = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, output)
        return output.toByteArray()
    }
}
