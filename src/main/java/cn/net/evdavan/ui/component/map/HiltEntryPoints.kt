/*
 * Makes Hilt_MapActivity stand for HiltActivity, the base class it names.
 */
package cn.net.evdavan.ui.component.map

import cn.net.evdavan.HiltActivity

typealias Hilt_MapActivity = HiltActivity
