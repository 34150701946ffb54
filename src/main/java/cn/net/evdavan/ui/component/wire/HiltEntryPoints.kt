/*
 * Maps the Hilt base names of both wire fragments onto HiltFragment.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.HiltFragment

typealias Hilt_WireFragment = HiltFragment
typealias Hilt_WireResultFragment = HiltFragment
