/*
 * Hands each festival info it is invoked with, null included, unchanged to the fragment's
 * observeSpringFestivalInfo, so it can stand where a one-argument function is expected.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO

internal class SpringFestivalInfo26Observer(private val receiver: HomeFragment) : (SpringFestivalInfo26DTO.SpringFestivalInfo26Info?) -> Unit {
    override fun invoke(p1: SpringFestivalInfo26DTO.SpringFestivalInfo26Info?) {
        receiver.observeSpringFestivalInfo(p1)
    }
}
