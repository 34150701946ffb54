package cn.net.evdavan.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 网络信息（网络诊断页用）
 */
object NetUtil {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isNetWorkConnected(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWiFiConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** 当前 wifi 的 SSID（去掉引号），读不到时系统给 "<unknown ssid>" */
    @Suppress("DEPRECATION")
    fun getWiFiName(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wm.connectionInfo?.ssid?.removeSurrounding("\"") ?: "<unknown ssid>"
    }

    /** WIFI / 移动网络 / 以太网，无网络时为空串 */
    fun getNetWorkType(context: Context): String {
        val c = capabilities(context) ?: return ""
        return when {
            c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "移动网络"
            c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "以太网"
            else -> ""
        }
    }

    /** wifi 网关地址，读不到时为空串 */
    @Suppress("DEPRECATION")
    fun getGateWay(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wm.dhcpInfo?.gateway ?: 0
        if (ip == 0) return ""
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    /** SIM 卡运营商名称，无卡时为空串 */
    fun getMobileOperator(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.simOperatorName ?: ""
    }

    /** 出网所用网卡的 IPv4 地址（非回环），没有时为空串 */
    @SuppressLint("DefaultLocale")
    fun getOutNetIp(): String = try {
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
