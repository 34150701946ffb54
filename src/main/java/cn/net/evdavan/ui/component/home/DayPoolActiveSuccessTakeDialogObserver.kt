/*
 * Shows the activation-success dialog offering to take the battery; the shared value is nulled
 * first so the dialog shows once, and null does nothing.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO

internal class DayPoolActiveSuccessTakeDialogObserver(private val receiver: HomeFragment) : (ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) -> Unit {
    override fun invoke(p1: ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo?) {
        receiver.observerDayPoolActiveSuccessTakeDialog(p1)
    }
}
