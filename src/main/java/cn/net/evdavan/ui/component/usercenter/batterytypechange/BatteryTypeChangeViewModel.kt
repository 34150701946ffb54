/*
 * getPaperwork loads the explanatory text into batteryTypePaperwork, and confirmChange submits the
 * change. confirmChange splits the outcome: success goes onto changeConfirm, and anything else
 * goes into errorMessage plus the error flag.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 更换电池类型：读取说明文案，确认后提交更换
 */
@HiltViewModel
class BatteryTypeChangeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val batteryTypePaperworkPrivate = MutableLiveData<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork?>()
    val batteryTypePaperwork: LiveData<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork?> = batteryTypePaperworkPrivate

    private val errorPrivate = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = errorPrivate

    private val changeConfirmPrivate = MutableLiveData<Resource<Any>>()
    val changeConfirm: LiveData<Resource<Any>> = changeConfirmPrivate

    /** The message of the last failed confirmation, read when error turns true. */
    var errorMessage: String? = null
        private set

    fun getPaperwork() = viewModelScope.launch {
        batteryTypePaperworkPrivate.value = dataRepository.fetchChangeBatteryTypePaperwork().data
    }

    fun confirmChange() = viewModelScope.launch {
        val resource = dataRepository.fetchChangeBatteryTypeConfirm()
        // Only Success reaches changeConfirm, so its observer never sees a failure; every other
        // Resource goes down the error path.
        if (resource is Resource.Success) {
            changeConfirmPrivate.value = resource as Resource<Any>
        } else {
            // This is written before error flips, so an observer woken by the new value already
            // reads this call's message.
            errorMessage = resource.message
            // LiveData notifies on every assignment, so a second failure signals again even though
            // the value is already true.
            errorPrivate.value = true
        }
    }
}
