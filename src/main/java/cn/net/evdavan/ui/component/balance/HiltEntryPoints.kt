/*
 * BalanceRefundListFragment and WalletFragment both use HiltFragment as their injection base
 * class.
 */
package cn.net.evdavan.ui.component.balance

import cn.net.evdavan.HiltFragment

typealias Hilt_BalanceRefundListFragment = HiltFragment
typealias Hilt_WalletFragment = HiltFragment
