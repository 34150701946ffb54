/*
 * Shows the extend icon and logs its browse event only when showExtendIcon is true; a null value
 * hides the icon.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO

internal class ExtendInfLiveDataObserver(private val receiver: Any) : Function1<ExtendInfoDTO.ExtendInfo?, Unit> {
    override fun invoke(p1: ExtendInfoDTO.ExtendInfo?) {
        (receiver as HomeFragment).observeExtend(p1)
    }
}
