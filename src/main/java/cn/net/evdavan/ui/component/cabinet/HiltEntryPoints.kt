/*
 * Makes three cabinet fragments' Hilt base class names aliases of HiltFragment.
 */
package cn.net.evdavan.ui.component.cabinet

import cn.net.evdavan.HiltFragment

typealias Hilt_CabinetOperateResultFragment = HiltFragment
typealias Hilt_RecommendBikeCabinetListFragment = HiltFragment
typealias Hilt_SelfExchangeCabinetDetailFragment = HiltFragment
