/*
 * Makes the fragment's Hilt base class name refer to the shared HiltFragment.
 */
package cn.net.evdavan.ui.component.home.dayPool

import cn.net.evdavan.HiltFragment

typealias Hilt_DayPoolOrderListFragment = HiltFragment
