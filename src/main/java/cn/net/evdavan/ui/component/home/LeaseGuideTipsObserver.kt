package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO

/**
 * Forwards the lease guide tips, null included, to observeLeaseGuideTips.
 */
internal class LeaseGuideTipsObserver(private val receiver: Any) : Function1<LeaseGuideTipsDTO.LeaseGuideTips?, Unit> {
    override fun invoke(p1: LeaseGuideTipsDTO.LeaseGuideTips?) {
        (receiver as HomeFragment).observeLeaseGuideTips(p1)
    }
}
