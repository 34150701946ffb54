/*
 * Holds one shop outlet's details, including location, contacts, working hours and flags, as a
 * value object that Java serialization can store or pass along. Every property is nullable and has
 * a default, so a partly filled instance gets empty strings, zeros or false. The one exception is
 * returnRemainTime, which stays null.
 */
package cn.net.evdavan.library.repository.entity.dto

import java.io.Serializable

/**
 * Because name is the only var, it can change in place, and that change alters equals and hashCode
 * for an instance already held in a hash-based collection. Other edits go through copy().
 */
data class ShopOutlet(
    val code: Int? = 0,
    val companyId: Int? = 0,
    val businessId: Int? = 0,
    var name: String? = "",
    val companyName: String? = "",
    val companyType: String? = "",
    val userId: String? = "",
    val cityId: String? = "",
    val address: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val principal: String? = "",
    val leadingPhone: String? = "",
    val faqPhone: String? = "",
    val servicePhone: String? = "",
    val workStartTime: String? = "",
    val workEndTime: String? = "",
    val shopTypeId: String? = "",
    val createTime: String? = "",
    val updateTime: String? = "",
    val isShow: Boolean? = false,
    val isPut: Boolean? = false,
    val isDel: Boolean? = false,
    val hasRealBike: Boolean? = false,
    val freeDeposit: Boolean? = false,
    val businessName: String? = "",
    val inventoryAdjustmentLimit: String? = "",
    val renewPriceType: String? = "",
    val salesMode: String? = "",
    val devId: String? = "",
    val distance: Double? = 0.0,
    val id: String? = "",
    val iconPath: String? = "",
    val width: Int? = 0,
    val height: Int? = 0,
    val batteryTypes: String? = "",
    val cityName: String? = "",
    /** Manual return: milliseconds left to hand the battery in at this shop. */
    val returnRemainTime: Long? = null,
    val supportArrears: Boolean? = false,
    val alias: String? = "",
    val deviceCompanyName: String? = ""
) : Data, Serializable
