/*
 * Aliases Hilt_HistoryOrderFragment to the common HiltFragment base.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import cn.net.evdavan.HiltFragment

typealias Hilt_HistoryOrderFragment = HiltFragment
