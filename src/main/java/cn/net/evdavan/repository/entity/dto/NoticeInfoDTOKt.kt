/*
 * Action strings that NoticeButton compares against its action field.
 */
@file:JvmName("NoticeInfoDTOKt")

package cn.net.evdavan.repository.entity.dto

/**
 * 通知按钮的动作
 */
const val NOTICE_ACTION_LINK = "link"
const val NOTICE_ACTION_RENT = "rent"
const val NOTICE_ACTION_RENEW = "renew"
/**
 * Any action outside link, rent and renew also counts as close.
 */
const val NOTICE_ACTION_CLOSE = "close"
