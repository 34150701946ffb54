/*
 * checkUpdate runs the repository's update query in viewModelScope and posts the resulting
 * Resource, success or failure, on updateLiveData. The screen then calls isPass with the offered
 * version and type to decide whether to prompt. When the user declines, it calls savePassVersion,
 * which stores the version that isPass compares against later.
 */
package cn.net.evdavan.ui.component.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.BuildConfig
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 版本更新检查；用户跳过的（非强制）版本记为 passVersion，不再提示
 */
@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {

    private val updateLiveDataPrivate = MutableLiveData<Resource<UpdateDTO.Update>>()
    val updateLiveData: LiveData<Resource<UpdateDTO.Update>> = updateLiveDataPrivate

    fun checkUpdate() = viewModelScope.launch {
        updateLiveDataPrivate.value = dataRepository.fetchUpdate()
    }

    /** 不需要提示更新：不比当前版本新，或是用户跳过的非强制版本 */
    fun isPass(appVersion: String?, updateType: Int?): Boolean {
        // Blank versions pass at once. Otherwise, offered 2.0 against an installed 2.0.0 compares
        // equal and passes, while 2.0.1 goes on to the skip check.
        if (appVersion.isNullOrBlank() || compareVersion(appVersion, BuildConfig.VERSION_NAME) <= 0) return true
        return updateType != 1 && appVersion == dataRepository.getPassVersion()
    }

    fun savePassVersion(appVersion: String?) {
        // A null version stores nothing.
        dataRepository.savePassVersion(appVersion ?: return)
    }

    // 逐段比较数字版本号，如 1.80.47 与 1.81.0
    private fun compareVersion(a: String, b: String): Int {
        // Segments that are not integers count as 0, so 1.3-beta reads as 1.0. A missing trailing
        // segment also counts as 0 in the loop below.
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
