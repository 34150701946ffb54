/*
 * Makes Hilt_LoginCustomerServiceActivity stand for HiltActivity, the base class it names.
 */
package cn.net.evdavan.ui.component.login

import cn.net.evdavan.HiltActivity

typealias Hilt_LoginCustomerServiceActivity = HiltActivity
