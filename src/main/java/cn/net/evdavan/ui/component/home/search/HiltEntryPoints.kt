/*
 * Makes the base names of the three search fragments all stand for HiltFragment.
 */
package cn.net.evdavan.ui.component.home.search

import cn.net.evdavan.HiltFragment

typealias Hilt_HomeSearchFragment = HiltFragment
typealias Hilt_SearchGeoListFragment = HiltFragment
typealias Hilt_SearchShopListFragment = HiltFragment
