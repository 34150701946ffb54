/*
 * Maps the receiving-account fragment's Hilt base class name onto HiltFragment.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import cn.net.evdavan.HiltFragment

typealias Hilt_ReceivingAccountFragment = HiltFragment
