/*
 * Lets the name Hilt_DownService stand for HiltService.
 */
package cn.net.evdavan.ui.service

import cn.net.evdavan.HiltService

typealias Hilt_DownService = HiltService
