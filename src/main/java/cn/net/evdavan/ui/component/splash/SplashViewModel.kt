/*
 * Drives the splash screen: it checks for an app update, sends a start log and fills the city
 * table from a bundled asset on first run. Each completed update call either publishes the update
 * through updateLiveData or sets enterHome to true so the screen can move on. All work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package cn.net.evdavan.ui.component.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.CityTurnsDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    /**
     * Starts false, and only update changes it, and then only to true.
     */
    private val enterHomePrivate = MutableLiveData(false)
    val enterHome: LiveData<Boolean> get() = enterHomePrivate

    /**
     * Stays null until fetchUpdate returns an UpdateDTO.Update.
     */
    private val updateMutableLiveData = MutableLiveData<UpdateDTO.Update?>(null)
    val updateLiveData: LiveData<UpdateDTO.Update?> get() = updateMutableLiveData

    /**
     * isShowTips only adds a toast in the no-update branch. When an update exists, it has no
     * effect.
     */
    fun update(isShowTips: Boolean) = viewModelScope.launch {
        val data = dataRepository.fetchUpdate().data
        if (data is UpdateDTO.Update) {
            updateMutableLiveData.value = data
        } else {
            enterHomePrivate.value = true
            if (isShowTips) {
                globalRepository.showToast("当前为最新版本")
            }
        }
    }

    fun postStartLog(userToken: String) = viewModelScope.launch {
        dataRepository.requestStartLog(userToken)
    }

    /**
     * Seeding runs only while getCityCount returns 0, so later launches skip reading and parsing
     * the asset.
     */
    fun saveCityInfo(context: Context) = viewModelScope.launch {
        val count = dataRepository.getCityCount()
        if (count == 0) {
            // Any exception from opening, parsing or saving is caught here. If nothing was saved,
            // the count stays 0 and a later call tries again.
            try {
                val cityTurnsString = context.assets.open("city.js").bufferedReader().readLines().toString()
                val cityTurnsType = object : TypeToken<List<CityTurnsDTO>>() {}.type
                val cityTurnsResult = Gson().fromJson<List<CityTurnsDTO>>(cityTurnsString, cityTurnsType)
                dataRepository.saveCityInfoPO(cityTurnsResult)
            } catch (e: Exception) {
            }
        }
    }
}
