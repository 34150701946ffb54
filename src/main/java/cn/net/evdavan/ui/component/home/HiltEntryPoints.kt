/*
 * Makes the names Hilt_HomeFragment and Hilt_HomeOrderListFragment both resolve to HiltFragment.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.HiltFragment

typealias Hilt_HomeFragment = HiltFragment
typealias Hilt_HomeOrderListFragment = HiltFragment
