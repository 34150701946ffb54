/*
 * Downloads one URL on the IO dispatcher into a temporary file, moves it into the download folder,
 * and reports progress, the finished file or an error message through LiveData. Values are posted
 * from the background thread. The job runs in viewModelScope, so it ends with the ViewModel.
 */
package cn.net.evdavan.library.view.download

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.utils.outputDirectory
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * 下载文件（更新包）到应用目录的 download 下，进度 0-100；完成给出文件，失败给出原因
 */
@HiltViewModel
class DownLoadingViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val progressPrivate = MutableLiveData(0)
    val progress: LiveData<Int> get() = progressPrivate

    private val downloadedFilePrivate = MutableLiveData<File>()
    val downloadedFile: LiveData<File> get() = downloadedFilePrivate

    private val downloadErrorPrivate = MutableLiveData<String>()
    val downloadError: LiveData<String> get() = downloadErrorPrivate

    private var job: Job? = null

    /** 同时只下一个；已在下载时忽略 */
    fun download(url: String) {
        // A second call while a download runs is dropped, not queued; once it has finished or
        // failed, a new call starts again.
        if (job?.isActive == true) return
        job = viewModelScope.launch(Dispatchers.IO) {
            // The name is the last path segment without the query, e.g. .../app-1.2.apk?t=5 gives
            // app-1.2.apk; a URL ending in / gives download.apk.
            val name = url.substringBefore('?').substringAfterLast('/').ifBlank { "download.apk" }
            val target = File(outputDirectory(context, "download"), name)
            // Writing to .tmp keeps a partial file from appearing under the final name.
            val temp = File(target.path + ".tmp")
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx answer becomes an IOException, so the error shows as e.g. "HTTP
                    // 404".
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        temp.outputStream().use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                // Stops the copy once the scope is cancelled.
                                ensureActive()
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // With an unknown length (-1) no progress is posted until the
                                // final 100; e.g. 512 KiB read of 2 MiB posts 25.
                                if (total > 0) progressPrivate.postValue((read * 100 / total).toInt())
                            }
                        }
                    }
                }
                // renameTo reports failure by returning false, and the file is then copied over
                // the target instead.
                if (!temp.renameTo(target)) {
                    temp.copyTo(target, overwrite = true)
                    temp.delete()
                }
                progressPrivate.postValue(100)
                downloadedFilePrivate.postValue(target)
            } catch (e: IOException) {
                temp.delete()
                downloadErrorPrivate.postValue(e.message ?: "下载失败")
            } catch (e: IllegalArgumentException) {
                // Request.Builder.url throws this for a malformed URL.
                downloadErrorPrivate.postValue("下载地址错误")
            }
        }
    }
}
