/*
 * Passes each mall inlet info, null included, on to HomeFragment.observeMallInletInfo and adds no
 * checks of its own.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO

internal class MallInletInfoObserver(private val receiver: HomeFragment) :
    (MallInletInfoDTO.MallInletInfo?) -> Unit {
    override fun invoke(mallInletInfo: MallInletInfoDTO.MallInletInfo?) {
        receiver.observeMallInletInfo(mallInletInfo)
    }

}
