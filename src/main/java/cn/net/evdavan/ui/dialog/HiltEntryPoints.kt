/*
 * Lets the name Hilt_DownloadingDialog stand for HiltDialogFragment.
 */
package cn.net.evdavan.ui.dialog

import cn.net.evdavan.HiltDialogFragment

typealias Hilt_DownloadingDialog = HiltDialogFragment
