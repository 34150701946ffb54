/*
 * Lets the name Hilt_PushActivity stand for HiltActivity.
 */
package cn.net.evdavan.ui.push

import cn.net.evdavan.HiltActivity

typealias Hilt_PushActivity = HiltActivity
