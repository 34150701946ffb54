/*
 * Makes the shop page's base name Hilt_ShopDetailFragment stand for HiltFragment.
 */
package cn.net.evdavan.ui.component.home.shop

import cn.net.evdavan.HiltFragment

typealias Hilt_ShopDetailFragment = HiltFragment
