/*
 * Makes the name Hilt_SubscriptionDialog stand for HiltDialogFragment, so code that uses it gets
 * that class.
 */
package cn.net.evdavan.ui.component.subscription

import cn.net.evdavan.HiltDialogFragment

typealias Hilt_SubscriptionDialog = HiltDialogFragment
