/*
 * Persists app state on the device through two stores: a Room database for the logged-in user,
 * tracking logs and notices, and a private SharedPreferences file for flags, identifiers, tokens
 * and cached JSON. Callers inject one LocalData and use plain get/save pairs. Room calls are
 * either suspend or run on the caller's thread, which the builder allows. Most preference writes
 * go through commit(), which blocks and reports success, while a few use the edit extension, which
 * applies asynchronously. Node lists and encryption info are written as Gson JSON to both the app
 * file and a second file named for web use, but are read back only from the app file.
 */
package cn.net.evdavan.repository.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.Room
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.domain.NodeStorageDO
import cn.net.evdavan.repository.entity.dto.EmbeddedH5DomainDTO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.db.AppDatabase
import cn.net.evdavan.repository.local.db.DataBaseVersionUpdateSql
import cn.net.evdavan.util.takeIfNotBlank
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Built by Hilt with the application context, from which both the database and the preference file
 * below are opened.
 */
class LocalData @Inject constructor(
    @ApplicationContext val context: Context
) {
    /**
     * allowMainThreadQueries lets the non-suspend DAO calls in this class (getUserPO,
     * getNoticeInfo, updateNoticeInfo) run on whatever thread calls them, including the main
     * thread. The four registered migrations let Room open database files written by older schema
     * versions.
     */
    private val db =
        Room.databaseBuilder(context, AppDatabase::class.java, "cos_bike_database")
            .allowMainThreadQueries()
            .addMigrations(
                DataBaseVersionUpdateSql.migrationV1ToV5,
                DataBaseVersionUpdateSql.migrationV2ToV5,
                DataBaseVersionUpdateSql.migrationV3ToV5,
                DataBaseVersionUpdateSql.migrationV4ToV5
            )
            .build()
    /**
     * Private app-local preference file; every key in this class lives here unless a method also
     * names the second web file.
     */
    private val sharedPref = context.getSharedPreferences("cos_bike_sp", Context.MODE_PRIVATE)

    //--------------------------------
    //登录用户相关
    fun getUserPO(): UserPO? {
        // Not suspend: the DAO query runs synchronously on the caller's thread.
        return db.userDao().get()
    }

    suspend fun saveUserPO(userPO: UserPO) {
        db.userDao().insert(userPO)
    }

    suspend fun deleteUser(userPO: UserPO) {
        db.userDao().delete(userPO)
    }

    suspend fun deleteAllUser() {
        db.userDao().deleteAll()
    }
    suspend fun updateUser(userPO: UserPO) {
        // The DAO update takes a list, so the single user is wrapped in one.
        db.userDao().update(listOf(userPO))
    }

    //--------------------------------
    //埋点日志
    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) {
        db.buriedLogDao().insert(buriedLogPO)
    }

    suspend fun getBuriedLog() = db.buriedLogDao().getAll()

    suspend fun deleteAllBuriedLog() {
        db.buriedLogDao().deleteAll()
    }

    suspend fun deleteLimitExceededBuriedLog() {
        db.buriedLogDao().deleteLimitExceeded()
    }

    //--------------------------------
    //公告信息
    suspend fun saveNoticeInfoPO(noticeInfoList: List<NoticeInfoPO>) {
        db.noticeInfoDao().insert(noticeInfoList)
    }

    suspend fun getNoticeInfoAll(): List<NoticeInfoPO> {
        return db.noticeInfoDao().getNoticeInfoAll()
    }

    /**
     * Unlike the other notice methods, this and updateNoticeInfo are not suspend and query on the
     * caller's thread.
     */
    fun getNoticeInfo(code: String): NoticeInfoPO? = db.noticeInfoDao().getNoticeInfo(code)

    fun updateNoticeInfo(noticeInfo: NoticeInfoPO) = db.noticeInfoDao().update(noticeInfo)

    suspend fun deleteNoticeInfo(time: String) {
        db.noticeInfoDao().delete(time)
    }


    //--------------------------------
    //APP
    fun saveGuideShowed(): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("has_guide_showed", true)
        // commit() writes synchronously and returns whether the write succeeded; every
        // commit-based save in this class passes that result back.
        return editor.commit()
    }

    fun getHasGuideShowed(): Boolean {
        return sharedPref.getBoolean("has_guide_showed", false)
    }

    fun saveRentScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("config_scan_cabinet", isSupportScanCabinet)
        return editor.commit()
    }

    fun hasRentScanCabinetConfig(): Boolean {
        return sharedPref.getBoolean("config_scan_cabinet", false)
    }

    fun saveOpenPushDialogFlag(flag: Boolean): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("show_open_push_dialog", flag)
        return editor.commit()
    }

    fun isOpenPushDialog(): Boolean {
        // Defaults to true, so the push dialog is offered until a false flag is saved.
        return sharedPref.getBoolean("show_open_push_dialog", true)
    }

    fun saveShowPrivacyAgreementFlag(): Boolean {
        val editor = sharedPref.edit()
        // Only ever stores false: the agreement shows by default (see the getter) and this turns
        // it off.
        editor.putBoolean("show_privacy_agreement_frag", false)
        return editor.commit()
    }

    fun getShowPrivacyAgreementFlag(): Boolean {
        return sharedPref.getBoolean("show_privacy_agreement_frag", true)
    }

    /**
     * Stored as an opaque string with no format check; getLocationCachedDate returns it unchanged,
     * or empty if unset.
     */
    fun saveLocationCachedDate(date: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("location_cached_date", date)
        return editor.commit()
    }

    fun saveOrderCompanyId(companyId: Int): Boolean {
        val editor = sharedPref.edit()
        editor.putInt("order_company_id", companyId)
        return editor.commit()
    }

    fun getOrderCompanyId(): Int {
        // -1 means no company id has been saved.
        return sharedPref.getInt("order_company_id", -1)
    }

    fun saveOrderId(orderId: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("order_id", orderId)
        return editor.commit()
    }

    fun getOrderId(): String? {
        // Unset string keys read back as an empty string rather than null.
        return sharedPref.getString("order_id", "")
    }

    fun getLocationCachedDate(): String? {
        return sharedPref.getString("location_cached_date", "")
    }

    fun saveBluetoothUserToken(userToken: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("user_token", userToken)
        return editor.commit()
    }

    fun getBluetoothUserToken(): String? {
        return sharedPref.getString("user_token", "")
    }

    fun saveBluetoothCapacityList(capacityList: String?): Boolean {
        val editor = sharedPref.edit()
        // Null is stored as an empty string, so a cleared list and a never-saved list read back
        // the same.
        editor.putString("capacity_list", capacityList ?: "")
        return editor.commit()
    }

    fun getBluetoothCapacityList(): String? {
        return sharedPref.getString("capacity_list", "")
    }

    fun saveCityInfo(cityInfo: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("city_info", cityInfo)
        return editor.commit()
    }

    fun getCityInfo(): String? {
        return sharedPref.getString("city_info", "")
    }

    fun getBluetoothBleExtVal(): String? {
        return sharedPref.getString("bluetooth_extval", "")
    }

    fun saveBluetoothBleExtVal(bleExtVal: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("bluetooth_extval", bleExtVal)
        return editor.commit()
    }

    fun saveFaqPhone(faqPhone: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("faq_phone", faqPhone)
        return editor.commit()
    }

    fun getFaqPhone(): String? {
        return sharedPref.getString("faq_phone", "")
    }

    fun saveConfigRechargeAmount(configRechargeAmount: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("config_recharge_amount", configRechargeAmount)
        return editor.commit()
    }

    fun getConfigRechargeAmount(): String? {
        // Unlike the other string getters, this one returns null when nothing is saved.
        return sharedPref.getString("config_recharge_amount", null)
    }

    fun saveImei(imei: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("imei", imei)
        return editor.commit()
    }

    fun getImei(): String? {
        return sharedPref.getString("imei", "")
    }

    fun saveOaid(oaid: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("oaid", oaid)
        return editor.commit()
    }

    fun getOaid(): String? {
        return sharedPref.getString("oaid", "")
    }

    fun saveOrderFoldedState(userCode: String, isFolded: Boolean): Boolean {
        val editor = sharedPref.edit()
        // The user code itself is the key, giving each user a separate folded flag in the same
        // file.
        editor.putBoolean(userCode, isFolded)
        return editor.commit()
    }

    fun getOrderFoldedState(userCode: String): Boolean {
        // Defaults to folded (true) for a user with no saved state.
        return sharedPref.getBoolean(userCode, true)
    }

    fun saveUserCode(userCode: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("user_code", userCode)
        return editor.commit()
    }

    fun getUserCode(): String? {
        return sharedPref.getString("user_code", "")
    }

    fun savePhoneEncrypt(phoneEncrypt: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("phone_encrypt", phoneEncrypt)
        return editor.commit()
    }

    fun getPhoneEncrypt(): String? {
        return sharedPref.getString("phone_encrypt", "")
    }

    fun saveCurrentTimeStamp(): Boolean {
        val editor = sharedPref.edit()
        // Records the current wall-clock time as the start of the 48-hour window tested by
        // is48HoursWithin.
        editor.putLong("current_timeStamp", System.currentTimeMillis())
        return editor.commit()
    }

    fun is48HoursWithin(): Boolean {
        val savedTimeStamp = sharedPref.getLong("current_timeStamp", 0L)

        // No saved time counts as within the window.
        if (savedTimeStamp == 0L) return true

        val currentTimeStamp = System.currentTimeMillis()

        // 48 × 60 × 60 × 1000 = 172,800,000 ms, which fits in an Int; the subtraction below is
        // done in Long.
        val millisecondsIn48Hours = 48 * 60 * 60 * 1000

        // Example: saved at T and checked at T + 47 h gives 169,200,000 < 172,800,000, so the
        // result is true; at exactly T + 48 h it is false. A device clock set backwards gives a
        // negative difference, which also returns true.
        return (currentTimeStamp - savedTimeStamp) < millisecondsIn48Hours
    }

    fun getPassVersion(): String? {
        return sharedPref.getString("pass_version", "")
    }

    fun savePassVersion(passVersion: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("pass_version", passVersion)
        return editor.commit()
    }

    fun getTestUrl(): String? {
        return sharedPref.getString("test_url", "")
    }

    fun saveTestUrl(testUrl: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("test_url", testUrl)
        return editor.commit()
    }

    fun saveAdventTimeStamp(): Boolean {
        val editor = sharedPref.edit()
        // Stores the current time as the advent timestamp that getAdventTimeStampIsToday compares
        // against.
        editor.putLong("advent_timeStamp", System.currentTimeMillis())
        return editor.commit()
    }

    fun getAdventTimeStampIsToday(): Boolean {
        val savedTimeStamp = sharedPref.getLong("advent_timeStamp", 0L)

        // Nothing saved yet is treated as today.
        if (savedTimeStamp == 0L) return true

        // Comparing yyyyMMdd strings makes this a calendar-day test in the device's default time
        // zone, so 23:59 and 00:01 the next day count as different days even though they are two
        // minutes apart.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        val savedDate = Date(savedTimeStamp)
        val currentDate = Date()

        return dateFormat.format(currentDate) == dateFormat.format(savedDate)
    }

    fun saveAdventPopCount(count: Int): Boolean {
        val editor = sharedPref.edit()
        editor.putInt("advent_count", count)
        return editor.commit()
    }

    fun getAdventPopCount(): Int {
        // Starts at 0 when no count has been saved.
        return sharedPref.getInt("advent_count", 0)
    }

    fun saveCrossCityCardPop(context: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("cross_city_card_pop", context)
        return editor.commit()
    }

    fun getCrossCityCardPop(): String? {
        return sharedPref.getString("cross_city_card_pop", "")
    }

    fun saveNodeList(
        devId: String, nodes: List<String>
    ) {
        // Merges one device's node list into the stored JSON list, keyed by devId.
        val gson = Gson()

        // A missing, empty or unparsable stored value starts a fresh list instead of throwing.
        val currentList: MutableList<NodeStorageDO> = try {
            sharedPref.getString("node_list", null)?.takeIf { it.isNotEmpty() }?.let {
                    jsonString -> gson.fromJson<MutableList<NodeStorageDO>>(jsonString, object : TypeToken<MutableList<NodeStorageDO>>() {}.type)
            } ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }

        // Removing any existing entry first keeps one entry per devId and moves the updated one to
        // the end.
        currentList.removeAll { it.devId == devId }

        currentList.add(NodeStorageDO(devId, nodes))

        // Index 0 is the least recently saved entry. Example: 50 stored entries plus a new devId
        // gives 51, so the oldest is dropped back to 50. Re-saving an existing devId stays at 50
        // and drops nothing.
        if (currentList.size > 50) currentList.removeAt(0)

        // Serialized once, so both preference files receive exactly the same text.
        val jsonString = gson.toJson(currentList)

        // 定义要写入的两个 SharedPreferences 实例
        val prefsToWrite = listOf(
            sharedPref, // 第一个 SharedPreferences (app 本地)
            context.getSharedPreferences("cos_bike_web_sp", Context.MODE_PRIVATE) // 第二个 SharedPreferences (web)
        )

        // 统一执行 SharedPreferences 保存逻辑
        prefsToWrite.forEach { prefs ->
            prefs.edit {
                putString("node_list", jsonString)
            }
        }
    }

    fun getNodeListForCabinet(devId: String): List<String>? {
        // Returns the nodes of the first entry with a matching devId, or null when the device has
        // no stored entry.
        val allLists = getAllNodeList()
        return allLists.find { it.devId == devId }?.nodes
    }

    private fun getAllNodeList(): List<NodeStorageDO> {
        // Reads only the app-local file. A malformed value is not caught here, so a Gson exception
        // reaches the caller of getNodeListForCabinet.
        val nodeListJson = sharedPref.getString("node_list", null) ?: return emptyList()
        val listType = object : TypeToken<List<NodeStorageDO>>() {}.type
        return Gson().fromJson(nodeListJson, listType)
    }

    /**
     * 将非空的加密信息写入两个 SharedPreferences
     */
    private fun LocalData.updateAesIfNeeded(info: EncryptInfo?, key: String) {
        // A null info leaves the previously stored value under that key untouched, so one entry
        // can be refreshed without the other.
        info?.let {
            try {
                listOf(
                    sharedPref,
                    context.getSharedPreferences("cos_bike_web_sp", Context.MODE_PRIVATE)
                ).forEach { prefs ->
                    prefs.edit {
                        val json = Gson().toJson(it)
                        putString(key, json)
                    }
                }
            } catch (e: Exception) {
                // Serialization or write failures are logged and swallowed; the caller gets no
                // signal.
                e.printStackTrace()
            }
        }
    }

    fun saveEncryptInfo(remoteUserEncryptInfo: EncryptInfo?, remoteOrderEncryptInfo: EncryptInfo?) {
       // Each key is handled independently: passing null for one keeps its old value while the
       // other is overwritten.
       updateAesIfNeeded(remoteUserEncryptInfo, "user_encrypt_info")
       updateAesIfNeeded(remoteOrderEncryptInfo, "order_encrypt_info")
    }

    fun getEncryptInfo(): Pair<EncryptInfo?, EncryptInfo?> {
        return try {
            // A missing key yields null without calling the deserializer, and a malformed one
            // yields null through safeDeserializeAesInfo, so one bad entry does not discard the
            // other.
            val userEncryptInfo = sharedPref.getString("user_encrypt_info", null)?.let {
                safeDeserializeAesInfo(it)
            }
            val orderEncryptInfo = sharedPref.getString("order_encrypt_info", null)?.let {
                safeDeserializeAesInfo(it)
            }
            Pair(userEncryptInfo, orderEncryptInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only for errors outside deserialization, since that step catches its own.
            Pair(null, null)
        }
    }

    /**
     * 辅助方法：安全反序列化，避免 Gson 异常崩溃
     */
    private fun safeDeserializeAesInfo(json: String): EncryptInfo? {
        return try {
            Gson().fromJson(json, EncryptInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 保存LocationDO到SharedPreferences,需要GSON
     */
    fun saveLocationDO(location: LocationDO) {
        // Overwrites the whole cached location as one JSON string under "locationDO".
        sharedPref.edit {
            val json = Gson().toJson(location) // 将LocationDO对象转换为JSON字符串
            putString("locationDO", json).apply() // 以键值对形式保存JSON字符串
        }
    }

    fun getLocationDO(): LocationDO? {
        val json = sharedPref.getString("locationDO", null)
        // Returns null when nothing is cached or the JSON is malformed; only JsonSyntaxException
        // is caught here.
        if (json != null) {
            return try {
                Gson().fromJson(json, LocationDO::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return null
    }

    //邀请活动
    fun saveInviteActivityEntryGuideState() {
        sharedPref.edit {
            // The getter defaults to false, meaning the guide has not been shown yet.
            putBoolean("invite_guide_showed", true)
        }
    }

    //获取邀请活动入口引导显示状态
    fun getInviteActivityEntryGuideState(): Boolean {
        return sharedPref.getBoolean("invite_guide_showed", false)
    }

    // H5 Domain 默认值
    fun getEmbeddedH5DomainDefaults(): EmbeddedH5DomainDTO.EmbeddedH5Domain =
        EmbeddedH5DomainDTO.EmbeddedH5Domain(
            kfCenter = context.resources.getString(R.string.csms_mobile_host),
            business = context.resources.getString(R.string.h5_base_host),
            activity = context.resources.getString(R.string.activity_host)
        )

    /** 仅非空白值会覆盖旧值；3 个值一次 edit/apply */
    fun saveEmbeddedH5Domain(domain: EmbeddedH5DomainDTO.EmbeddedH5Domain) {
        // commit = false makes this an asynchronous apply, so nothing reports whether the write
        // succeeded.
        sharedPref.edit(commit = false) {
            domain.kfCenter.takeIfNotBlank()?.let { putString(EMBEDDED_H5_DOMAIN_KEY_KF_CENTER, it) }
            domain.business.takeIfNotBlank()?.let { putString(EMBEDDED_H5_DOMAIN_KEY_BUSINESS, it) }
            domain.activity.takeIfNotBlank()?.let { putString(EMBEDDED_H5_DOMAIN_KEY_ACTIVITY, it) }
        }
    }

    /**
     * Recomputed on every read. Each field falls back to its string resource on its own: if only
     * the business host was ever saved, business uses the stored value while kfCenter and activity
     * come from R.string.csms_mobile_host and R.string.activity_host.
     */
    val embeddedH5Domain: EmbeddedH5DomainDTO.EmbeddedH5Domain get() {
        val fb = getEmbeddedH5DomainDefaults()
        return EmbeddedH5DomainDTO.EmbeddedH5Domain(
            kfCenter = sharedPref.getString(EMBEDDED_H5_DOMAIN_KEY_KF_CENTER, null)
                .takeIfNotBlank() ?: fb.kfCenter,
            business = sharedPref.getString(EMBEDDED_H5_DOMAIN_KEY_BUSINESS, null)
                .takeIfNotBlank() ?: fb.business,
            activity = sharedPref.getString(EMBEDDED_H5_DOMAIN_KEY_ACTIVITY, null)
                .takeIfNotBlank() ?: fb.activity
        )
    }
}
