/*
 * Passes each certification-status resource, null included, to observeCertificationState; the
 * receiver is typed Any and cast on every call, so it must be a HomeFragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.Resource

internal class UserCertificationStatusObserver(private val receiver: Any) : Function1<Resource<UserCertificationStatusDTO.UserCertificationStatus>?, Unit> {
    override fun invoke(p1: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
        (receiver as HomeFragment).observeCertificationState(p1
        )
    }
}
