/*
 * Serves H5 pages from local offline packages. start compares the local package's build number
 * with the newest one the server lists, and returns either a local file URL or the online address.
 * A stale package triggers a download that is unpacked into a temp folder and swapped in under a
 * mutex. The server list is kept after the first successful fetch, and every download result is
 * logged through DataRepository.
 */
package cn.net.evdavan.util.offline

import android.content.Context
import android.net.Uri
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * H5 离线包：按业务下载 zip 解压到 files/offline/<business>/，页面优先从本地加载。
 * 本地包的信息写在包目录的 offline.json。
 */
@Singleton
class OfflinePackageManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataRepository: DataRepository
) {
    private val gson = Gson()
    private val mutex = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Cached after the first successful fetch; when a fetch returns no data, the next start
     * fetches again.
     */
    private var remoteItems: List<RemoteOfflineJsonInfoDTO.Item>? = null

    private fun dir(business: String) = File(File(context.filesDir, "offline"), business)

    /** 本地已有的包；没有时为 null */
    fun offlineItem(business: String): RemoteOfflineJsonInfoDTO.Item? = try {
        // A missing or unreadable info file counts as no local package.
        gson.fromJson(File(dir(business), INFO_FILE).readText(), RemoteOfflineJsonInfoDTO.Item::class.java)
    } catch (e: Exception) {
        null
    }

    /**
     * 页面地址：本地包是最新的就用本地文件，否则用线上地址并在后台下载新包。
     * noRedirect 为 true 时不转去线上，等新包下载解压完再用本地文件（下载失败才用线上地址）。
     * 绝对地址（页面直接给的 url）没有离线包，原样返回。
     */
    suspend fun start(business: String, entry: String, noRedirect: Boolean = false): String? {
        // A url with a scheme is not a business name, so it bypasses packages.
        if (Uri.parse(business).isAbsolute) return business
        val remote = remoteItem(business)
        val local = offlineItem(business)
        // Missing builds count as 0. The local package is up to date when the server lists none
        // for this business or the local build is not lower. For example, local 5 against remote 6
        // is stale.
        val upToDate = local != null && (remote == null || (remote.local_build ?: 0) <= (local.local_build ?: 0))
        // A remote entry without a url cannot be downloaded, so no download starts.
        if (!upToDate && remote?.url != null) {
            if (noRedirect) {
                download(remote)
            } else {
                scope.launch { download(remote) }
            }
        }
        val current = offlineItem(business)
        val file = File(dir(business), entry)
        // In the background case a stale package is not used this time. After a blocking download,
        // the local file is used once its build has reached the remote one. The entry file must
        // also exist, or the online address is returned.
        return if (current != null && (upToDate || (noRedirect && (current.local_build ?: 0) >= (remote?.local_build ?: 0))) && file.exists()) {
            file.toURI().toString()
        } else {
            "${Constants.businessHost}/$business/$entry"
        }
    }

    private suspend fun remoteItem(business: String): RemoteOfflineJsonInfoDTO.Item? {
        // Returns null when the list is unavailable or no entry matches the business.
        val items = remoteItems ?: dataRepository.fetchOfflinePackageInfo().data?.also { remoteItems = it }
        return items?.firstOrNull { it.business == business }
    }

    /** 下载并解压，成功后写 offline.json；记录离线包日志 */
    private suspend fun download(item: RemoteOfflineJsonInfoDTO.Item) = mutex.withLock {
        // Checked again under the lock, so a queued download of a build already installed is
        // skipped. With no local package, the -1 lets build 0 through.
        if ((offlineItem(item.business)?.local_build ?: -1) >= (item.local_build ?: 0)) return@withLock
        val version = item.local_build?.toString() ?: ""
        val ok = withContext(Dispatchers.IO) {
            val target = dir(item.business)
            // Unpacks into a sibling temp folder, so a failed download never leaves a half-written
            // package in the live folder.
            val temp = File(target.parentFile, "${item.business}.tmp")
            try {
                temp.deleteRecursively()
                OkHttpClient().newCall(Request.Builder().url(item.url!!).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    // unzip closes the zip stream, and use closes the response.
                    unzip(ZipInputStream(body.byteStream()), temp)
                }
                File(temp, INFO_FILE).writeText(gson.toJson(item))
                target.deleteRecursively()
                // The old package is deleted first, and the result of renameTo becomes ok.
                temp.renameTo(target)
            } catch (e: Exception) {
                temp.deleteRecursively()
                false
            }
        }
        // Logs both success and failure; the version is an empty string when the build is missing.
        dataRepository.sendOffLineLog(if (ok) "download_success" else "download_fail", item.business, version, item.url)
    }

    private fun unzip(zip: ZipInputStream, target: File) {
        zip.use {
            while (true) {
                val entry = it.nextEntry ?: break
                val file = File(target, entry.name)
                // Rejects an entry whose resolved path leaves the target folder, such as "../x".
                // This throws, and the whole download counts as failed.
                if (!file.canonicalPath.startsWith(target.canonicalPath + File.separator)) throw IOException("Invalid entry ${entry.name}")
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { out -> it.copyTo(out) }
                }
            }
        }
    }

    companion object {
        /**
         * offlineItem reads this file and download writes it; it is what marks a package as
         * installed.
         */
        private const val INFO_FILE = "offline.json"
    }
}
