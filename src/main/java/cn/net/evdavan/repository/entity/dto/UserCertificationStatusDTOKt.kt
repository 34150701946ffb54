/*
 * Null-tolerant wrappers over the UserCertificationStatus checks: each returns false for a null
 * info, except notCertification.
 */
package cn.net.evdavan.repository.entity.dto

fun hasCertification(info: UserCertificationStatusDTO.UserCertificationStatus?): Boolean = info?.hasCertification() == true

/**
 * Here a null info gives true: info?.notCertification() is null, and null != false, so having no
 * status at all counts as not certified.
 */
fun notCertification(info: UserCertificationStatusDTO.UserCertificationStatus?): Boolean = info?.notCertification() != false

fun hasFailCertification(info: UserCertificationStatusDTO.UserCertificationStatus?): Boolean = info?.hasFailCertification() == true

fun waitShopCertification(info: UserCertificationStatusDTO.UserCertificationStatus?): Boolean = info?.waitShopCertification() == true

fun waitPlatformCertification(info: UserCertificationStatusDTO.UserCertificationStatus?): Boolean = info?.waitPlatformCertification() == true
