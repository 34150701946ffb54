/*
 * Holds the default parameters used when open receives null params.
 */
@file:JvmName("OnlineCsSessionOpenerKt")

package cn.net.evdavan.ui.component.onlinecs

internal val DEFAULT_ONLINE_CS_PARAMS = mapOf("scene" to "")
