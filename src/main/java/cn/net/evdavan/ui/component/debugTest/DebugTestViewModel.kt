/*
 * Backs the debug page. It reads and saves a test URL through DataRepository and lists the
 * versions of the app and two bundled SDKs.
 */
package cn.net.evdavan.ui.component.debugTest

import androidx.lifecycle.ViewModel
import cn.net.evdavan.BuildConfig
import cn.net.evdavan.repository.DataRepository
import com.amap.api.maps.MapsInitializer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 调试页：上次打开的测试地址，以及应用和所用 SDK 的版本（名称、版本、说明）
 */
@HiltViewModel
class DebugTestViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    /**
     * Read from the repository on every access, so a newly saved URL appears at once.
     */
    val url: String? get() = dataRepository.getTestUrl()

    /**
     * Rebuilt on every access; each row holds a name, a version and a note.
     */
    val version: List<List<String>>
        get() = listOf(
            listOf("App", BuildConfig.VERSION_NAME, "${BuildConfig.FLAVOR} ${BuildConfig.VERSION_CODE}"),
            listOf("WeChat OpenSDK", com.tencent.mm.opensdk.constants.Build.SDK_VERSION_NAME, "微信分享"),
            listOf("AMap", MapsInitializer.getVersion(), "高德地图"),
        )

    fun saveTestUrl(url: String) {
        dataRepository.saveTestUrl(url)
    }
}
