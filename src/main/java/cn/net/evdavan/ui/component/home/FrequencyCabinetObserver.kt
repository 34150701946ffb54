/*
 * In the cabinet modes, places one marker per coordinate; the Boolean marks a manual refresh and
 * is false when live counts are merged in.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO

internal class FrequencyCabinetObserver(private val receiver: HomeFragment) :
    (Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) -> Unit {
    override fun invoke(tip: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
        receiver.observeFrequencyCabinet(tip)
    }

}
