/*
 * Maps the history fragment's Hilt base name onto HiltFragment.
 */
package cn.net.evdavan.ui.component.wire.history

import cn.net.evdavan.HiltFragment

typealias Hilt_TakeWireHistoryFragment = HiltFragment
