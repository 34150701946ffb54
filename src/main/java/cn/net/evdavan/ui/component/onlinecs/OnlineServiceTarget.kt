/*
 * Sealed choice of online service target; only Slowcoach carries a session, which may be null.
 */
package cn.net.evdavan.ui.component.onlinecs

import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO

sealed class OnlineServiceTarget {
    object QiYu : OnlineServiceTarget()
    data class Slowcoach(val session: SlowcoachSessionDTO.SlowcoachSession?) : OnlineServiceTarget()
}
