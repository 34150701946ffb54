/*
 * Declares the preference key names under which LocalData saves and reads each embedded H5 domain
 * field, as shared top-level constants.
 */
@file:JvmName("LocalDataKt")

package cn.net.evdavan.repository.local

// H5 Domain 持久化 Key（SharedPreferences）
const val EMBEDDED_H5_DOMAIN_KEY = "embedded_h5_domain"
const val EMBEDDED_H5_DOMAIN_KEY_KF_CENTER = "embedded_h5_domain_kf_center"
const val EMBEDDED_H5_DOMAIN_KEY_BUSINESS = "embedded_h5_domain_business"
const val EMBEDDED_H5_DOMAIN_KEY_ACTIVITY = "embedded_h5_domain_activity"
