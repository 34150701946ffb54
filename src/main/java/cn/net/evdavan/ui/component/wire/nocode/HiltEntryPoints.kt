/*
 * Maps the cabinet-list fragment's Hilt base name onto HiltFragment.
 */
package cn.net.evdavan.ui.component.wire.nocode

import cn.net.evdavan.HiltFragment

typealias Hilt_NoCodeWireCabinetFragment = HiltFragment
