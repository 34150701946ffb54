/*
 * A non-default referer is reset to DEFAULT before verification opens, so each request opens the
 * page only once.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CertificationReferer

internal class CertificationRefererObserver(private val receiver: Any) : Function1<CertificationReferer, Unit> {
    override fun invoke(p1: CertificationReferer) {
        (receiver as HomeFragment).observeCertificationReferer(p1)
    }
}
