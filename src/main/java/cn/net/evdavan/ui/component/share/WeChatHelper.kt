/*
 * Sends text, image, web-page and mini-program shares to WeChat through the open SDK's IWXAPI,
 * which the init block creates once per helper with the app id from the build config. share first
 * checks that WeChat is installed, then maps the channel enum to an SDK scene constant and hands
 * off to one private builder chosen by the share type. Each builder fills a WXMediaMessage, wraps
 * it in a SendMessageToWX.Req with a transaction id built from the current time, and calls
 * sendReq. Web-page and mini-program thumbnails come from getByteArray, which falls back to the
 * app icon and can block the calling thread for up to ten seconds while a remote image is
 * compressed.
 */
package cn.net.evdavan.ui.component.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast

import cn.net.evdavan.BuildConfig
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.util.WechatUtil

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zxy.tiny.Tiny

import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Keeps the context for toasts and resource lookups; both properties are assigned in init, which
 * runs after their declarations, so they are set before any method can be called.
 */
class WeChatHelper(context: Context) {
    val context: Context
    private val wxAPI: IWXAPI

    fun share(
        shareType: ShareType = ShareType.NONE,
        shareChannel: ShareChannel = ShareChannel.SESSION,
        title: String = "",
        desc: String = "",
        link: String = "",
        imgUrl: String = "",
        bmp: Bitmap? = null
    ) {
        // Without WeChat only a toast is shown and no request is built.
        if (!wxAPI.isWXAppInstalled) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        // There are only two channels, so this when is exhaustive without an else; for example,
        // TIME_LINE becomes WXSceneTimeline.
        val channel: Int = when (shareChannel) {
            ShareChannel.SESSION -> {
                SendMessageToWX.Req.WXSceneSession
            }
            ShareChannel.TIME_LINE -> {
                SendMessageToWX.Req.WXSceneTimeline
            }
        }
        // The builders' Boolean results are dropped here. NONE, the default, reaches the empty
        // branch and sends nothing. The mini-program branch ignores both the channel and desc.
        when (shareType) {
            ShareType.TEXT -> {
                shareText(channel, desc)
            }
            ShareType.IMAGE -> {
                shareImage(channel, bmp)
            }
            ShareType.WEB_PAGE -> {
                shareWebPage(channel, link, title, desc, imgUrl)
            }
            ShareType.MINI_PROGRAM -> {
                shareMiniProgram(title, imgUrl, link)
            }
            else -> {}
        }
    }

    /**
     * The same string serves as both the text object's content and the message description.
     */
    private fun shareText(shareChannel: Int, content: String): Boolean {
        val textObject = WXTextObject()
        textObject.text = content
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = content
        return wxAPI.sendReq(
            with(SendMessageToWX.Req()) {
                transaction = System.currentTimeMillis().toString()
                message = msg
                scene = shareChannel
                this
            }
        )
    }

    /**
     * A null bitmap returns false and nothing is sent. The caller's bitmap is recycled below, so
     * the caller must not draw or reuse it after this call.
     */
    private fun shareImage(shareChannel: Int, bmp: Bitmap?): Boolean {
        if (bmp == null) return false
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(
            bmp, 150, 150, true
        )
        // The 150×150 thumbnail is created as a separate bitmap before this line, so recycling the
        // source leaves the thumbnail usable.
        bmp.recycle()
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true)
        return wxAPI.sendReq(
            with(SendMessageToWX.Req()) {
                transaction = buildTransaction("img")
                message = msg
                scene = shareChannel
                this
            }
        )
    }

    /**
     * Puts the type prefix in front of the current millis, so "img" gives "img" followed by the
     * millis digits; a null type gives just the digits.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }


    private fun shareWebPage(
        shareChannel: Int,
        webPageUrl: String,
        title: String,
        description: String,
        imgUrl: String
    ): Boolean {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = webPageUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        msg.thumbData = getByteArray(imgUrl)
        return wxAPI.sendReq(
            with(SendMessageToWX.Req()) {
                transaction = String.format("webpage%s", System.currentTimeMillis())
                message = msg
                scene = shareChannel
                this
            }
        )
    }

    private fun shareMiniProgram(
        title: String,
        coverImgUrl: String,
        link: String
    ): Boolean {
        // A blank cover stops the share with a toast and returns false. Below, the scene is fixed
        // to a chat session, whatever channel was passed to share.
        if (coverImgUrl.isBlank()) {
            Toast.makeText(context, "封面图片不能为空", Toast.LENGTH_SHORT).show()
            return false
        }
        val mpObj = WXMiniProgramObject()
        mpObj.webpageUrl = Constants.baseHost + context.resources.getString(R.string.app_download_path)
        mpObj.miniprogramType = 0
        mpObj.userName = context.resources.getString(R.string.mini_program_original_id)
        // A blank link falls back to the home page path, and a blank title falls back to the
        // default slogan.
        mpObj.path = if (link.isBlank()) "/pages/home/index/index" else link
        val msg = WXMediaMessage(mpObj)
        msg.title = if (title.isBlank()) "以换代冲，无限续航" else title
        msg.thumbData = getByteArray(coverImgUrl)
        return wxAPI.sendReq(
            with(SendMessageToWX.Req()) {
                transaction = buildTransaction("miniProgram")
                message = msg
                scene = SendMessageToWX.Req.WXSceneSession
                this
            }
        )
    }


    /**
     * Starts with the app icon's bytes and replaces them only when a loader returns a result. Any
     * exception, such as a data string with no comma, leaves the icon in place. A value starting
     * with "http" in any case, which also covers "https", takes the network path; anything else is
     * read as a string with the Base64 payload after a comma.
     */
    private fun getByteArray(coverImg: String): ByteArray {
        // 缺省图片
        var defaultCoverImg: ByteArray =
            WechatUtil.bmpToByteArray(
                BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon),
                true
            )
        try {
            if (coverImg.lowercase(Locale.ROOT)
                    .startsWith("http") ||
                coverImg.lowercase(
                    Locale.ROOT
                ).startsWith("https")
            ) {
                defaultCoverImg = handleNetworkImage(coverImg, defaultCoverImg)
            } else {
                defaultCoverImg = handleBase64Image(coverImg, defaultCoverImg)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return defaultCoverImg
    }

    private fun handleNetworkImage(
        coverImg: String,
        defaultCoverImg: ByteArray
    ): ByteArray {
        // If this returns null, compression is skipped and the icon is returned.
        val html = WechatUtil.getHtmlByteArray(coverImg)
        if (html != null) {
            // The compress callback replaces this with a 128 thumbnail on success; on failure, or
            // if compression does not finish in time, the app icon is sent.
            var returnCoverImg: ByteArray = defaultCoverImg
            val compressed = CountDownLatch(1)
            val fileCompressOptions = Tiny.FileCompressOptions()
            fileCompressOptions.quality = 70
            // The result of await is ignored, so the caller cannot tell a timeout from a failed
            // compression. On success the thumbnail is made with a bound of 128.
            Tiny.getInstance()
                .source(html)
                .asBitmap()
                .withOptions(fileCompressOptions)
                .compress { isSuccess, bitmap, _ ->
                    returnCoverImg = if (isSuccess) {
                        WechatUtil.createBitmapThumbnail(bitmap, 128)
                    } else {
                        defaultCoverImg
                    }
                    compressed.countDown()
                }
            // Tiny compresses asynchronously: the thumbnail is handed on only once it is done.
            compressed.await(COMPRESS_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            return returnCoverImg
        }

        return defaultCoverImg
    }


    private fun handleBase64Image(
        coverImg: String,
        defaultCoverImg: ByteArray
    ): ByteArray {
        var returnCoverImg = defaultCoverImg;
        // Only the text after the first comma is decoded; for example, "prefix,AAAA" decodes
        // "AAAA". A string with no comma makes base64[1] throw, and getByteArray then keeps the
        // icon.
        val base64 = coverImg.split(",")
        val binaryString = Base64.decode(base64[1], Base64.DEFAULT)
        if (binaryString != null) {
            val bitmap = BitmapFactory.decodeByteArray(binaryString, 0, binaryString.size)
            returnCoverImg = WechatUtil.createBitmapThumbnail(bitmap, 128)
        }
        return returnCoverImg
    }


    private companion object {
        /**
         * Upper bound, in seconds, on how long handleNetworkImage blocks its caller while Tiny
         * compresses a remote cover.
         */
        const val COMPRESS_TIMEOUT_SECONDS = 10L
    }

    /**
     * The third argument to createWXAPI is the SDK's signature-check flag.
     */
    init {
        this.context = context
        wxAPI = WXAPIFactory.createWXAPI(context, BuildConfig.WECHAT_APP_ID, true)
    }
}
