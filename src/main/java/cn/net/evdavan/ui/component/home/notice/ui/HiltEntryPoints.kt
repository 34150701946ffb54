/*
 * Lets the notice dialog's base name Hilt_NoticeDialog stand for HiltDialogFragment.
 */
package cn.net.evdavan.ui.component.home.notice.ui

import cn.net.evdavan.HiltDialogFragment

typealias Hilt_NoticeDialog = HiltDialogFragment
