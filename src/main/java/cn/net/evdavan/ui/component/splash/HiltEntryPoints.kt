/*
 * Makes the name Hilt_SplashFragment stand for HiltFragment, so code that uses it gets that class.
 */
package cn.net.evdavan.ui.component.splash

import cn.net.evdavan.HiltFragment

typealias Hilt_SplashFragment = HiltFragment
