/*
 * Forwards each possibly null unified config info to the fragment's observeUnifiedConfig, so it
 * can be passed wherever a one-argument function is needed.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO

internal class UnifiedConfigObserver(private val receiver: HomeFragment) : (UnifiedConfigDTO.UnifiedConfigInfo?) -> Unit {
    override fun invoke(p1: UnifiedConfigDTO.UnifiedConfigInfo?) {
        receiver.observeUnifiedConfig(p1)
    }
}
