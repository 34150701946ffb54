package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges the live counts of a high-frequency answer into the cached low-frequency cabinets (by
 * devId; a cabinet the answer leaves out keeps its counts) and republishes them as an automatic
 * (not manual) refresh. Loading and error results change nothing.
 */
fun highFrequencyCabinetCollector(
    lowFrequencyList: List<FrequencyCabinetDTO.CacheLowFrequencyList>,
    viewModel: HomeViewModel,
    frequencyCabinet: FrequencyCabinetDTO.FrequencyCabinet,
): FlowCollector<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> = FlowCollector { result ->
    val highList = result.data
    if (result !is Resource.Success || highList == null) return@FlowCollector
    viewModel.frequencyCabinetPrivate.value =
        Pair(false, frequencyCabinet.copy(cacheLowFrequencyList = mergeCabinetCounts(lowFrequencyList, highList)))
}

internal fun mergeCabinetCounts(
    lowFrequencyList: List<FrequencyCabinetDTO.CacheLowFrequencyList>,
    highList: List<HighFrequencyCabinetDTO.HighFrequencyCabinet>,
): List<FrequencyCabinetDTO.CacheLowFrequencyList> {
    val byDevId = highList.filter { it.devId != null }.associateBy { it.devId }
    return lowFrequencyList.map { low ->
        val high = byDevId[low.devId] ?: return@map low
        low.copy(
            useNum = high.useNum ?: low.useNum,
            emptyDoorNum = high.emptyDoorNum ?: low.emptyDoorNum,
            busy = high.busy ?: low.busy,
            distance = high.distance ?: low.distance,
        )
    }
}
