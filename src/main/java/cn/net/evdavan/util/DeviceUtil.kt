/*
 * Reads device identifiers. Each getter returns an empty string instead of failing when the value
 * cannot be read.
 */
package cn.net.evdavan.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import java.net.NetworkInterface

/**
 * 设备标识
 */
object DeviceUtil {

    /** IMEI（Android 9 及以下，需要电话权限）；读不到时为空串 */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String = try {
        // Without phone permission, deviceId throws SecurityException, which is caught below and
        // gives "". From Android 10 it also throws for ordinary apps.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("DEPRECATION")
        tm.deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /**
     * OAID（Android 10 起的广告标识）。它由厂商的移动安全联盟服务提供，本机没有这类服务，回调空串。
     */
    fun getOaid(context: Context, callback: (String) -> Unit) {
        // Calls the callback at once on the caller's thread, always with an empty string.
        callback("")
    }

    /** wlan0 网卡的 MAC 地址；没有时为空串 */
    fun getMacAddress(context: Context): String = try {
        // Writes each address byte as two upper-case hex digits joined by colons; bytes 0x0A and
        // 0x1B give "0A:1B".
        NetworkInterface.getNetworkInterfaces().toList()
            .firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
            ?.hardwareAddress
            ?.joinToString(":") { "%02X".format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}
