/*
 * Passes each possibly null TypeInfo it is invoked with straight to the fragment's
 * observeSubscriptionInfo.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.TypeInfoDTO

internal class SubscriptionInfoObserver(private val receiver: HomeFragment) : (TypeInfoDTO.TypeInfo?) -> Unit {
    override fun invoke(p1: TypeInfoDTO.TypeInfo?) {
        receiver.observeSubscriptionInfo(p1)

    }
}
