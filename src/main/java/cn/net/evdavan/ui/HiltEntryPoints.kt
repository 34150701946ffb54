/*
 * Both activities use HiltActivity as their injection base class.
 */
package cn.net.evdavan.ui

import cn.net.evdavan.HiltActivity

typealias Hilt_MainActivity = HiltActivity
typealias Hilt_SplashActivity = HiltActivity
