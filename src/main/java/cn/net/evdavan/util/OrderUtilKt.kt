/*
 * Event strings offLeaseTipsDialogSuspend returns to report the user's choice.
 */
@file:JvmName("OrderUtilKt")

package cn.net.evdavan.util

const val EVENT_BOOK_NOW = "EVENT_BOOK_NOW"
const val EVENT_CANCEL   = "EVENT_CANCEL"
const val EVENT_OFF_LEASE = "EVENT_OFF_LEASE"
