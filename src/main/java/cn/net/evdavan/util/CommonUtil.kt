/*
 * Opens the dialer with a number filled in, and gives the MD5 of a string, treating null as empty.
 */
package cn.net.evdavan.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object CommonUtil {

    /** 打开拨号盘并填好号码（不直接拨出，不需要电话权限） */
    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // A context that is not an Activity has no task to start into, so startActivity needs
        // NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun md5(text: String?): String = text.orEmpty().toMD5()
}
