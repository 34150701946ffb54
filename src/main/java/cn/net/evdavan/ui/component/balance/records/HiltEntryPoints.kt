/*
 * Points the records fragment's Hilt base class name at HiltFragment.
 */
package cn.net.evdavan.ui.component.balance.records

import cn.net.evdavan.HiltFragment

typealias Hilt_WalletRecordsFragment = HiltFragment
