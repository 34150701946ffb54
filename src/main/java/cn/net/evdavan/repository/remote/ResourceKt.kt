@file:JvmName("ResourceKt")

package cn.net.evdavan.repository.remote

/**
 * Fallback text from safeErrorMessage when a Resource has no message.
 */
const val DEFAULT_ERROR_MESSAGE = "网络错误，请稍后重试！"
