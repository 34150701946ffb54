/*
 * Function value that forwards each invite activity entry, null included, to
 * HomeFragment.observeInviteActivityEntry with no filtering.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO

internal class InviteActivityEntryObserver(private val receiver: HomeFragment) : (InviteActivityEntryDTO.InviteActivityEntry?) -> Unit {
    override fun invoke(entry: InviteActivityEntryDTO.InviteActivityEntry?) {
        receiver.observeInviteActivityEntry(entry)
    }
}
