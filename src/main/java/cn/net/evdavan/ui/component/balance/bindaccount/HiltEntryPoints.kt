/*
 * Lets the bind-account fragment extend its Hilt base name, which here is HiltFragment.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import cn.net.evdavan.HiltFragment

typealias Hilt_BindReceivingAccountFragment = HiltFragment
