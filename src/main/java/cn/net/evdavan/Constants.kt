package cn.net.evdavan

import android.os.Build
import java.util.UUID

/** Set when the app is opened from outside (NFC tag, SMS link): how, and the cabinet it names. */
var OPEN_APP_TYPE_VALUE: String = ""
var CABINET_ID: String = ""

/**
 * App-wide values: hosts, app and device info (filled at start), the buried-log trace id.
 */
object Constants {

    /**
     * The API host; the system property "evdavan.baseHost" points the app at another server (the
     * local stand-in in tests and the start command).
     */
    val baseHost: String get() = System.getProperty("evdavan.baseHost") ?: "https://primary.example"

    /** H5 hosts; SplashViewModel replaces them with the ones the server hands out. */
    var businessHost: String = ""
    var kfCenterHost: String = ""
    var activityHost: String = ""

    /** The H5 page of the promote-and-earn activity. */
    val promoteEarnMoneyPath: String get() = "$businessHost/promoteEarnMoney"

    /** The "application" header the IoT hosts want. */
    const val iotApplication = "android-app-user"

    val appVersionName: String = BuildConfig.VERSION_NAME
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val deviceModel: String = Build.MODEL ?: ""
    val deviceBrand: String = Build.BRAND ?: ""
    var deviceId: String = ""
    var deviceOaid: String = ""
    var deviceImei: String = ""
    var androidId: String = ""
    var mac: String = ""

    /** Status bar and screen height in px. */
    var statusHeight: Int = 0
    var deviceHeight: Int = 0

    /** Server time minus local time, ms. */
    var timeOffset: Long = 0

    var alreadyInitSdk: Boolean = false

    /** Ties together the buried logs of one visit. */
    var traceId: String = ""

    fun initTraceId() {
        traceId = UUID.randomUUID().toString()
    }

    fun clearExternalInfo() {
        OPEN_APP_TYPE_VALUE = ""
        CABINET_ID = ""
    }
}
