/*
 * Describes one battery product, with its codes, display type names, voltage and optional texts,
 * flags and ids. Serializable lets whole instances go through Java serialization.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

/**
 * Code, model and type names and voltage are non-null, while descriptive, flag and id fields may
 * be null. tooWide is the only var, so it can be set after construction.
 */
data class BatteryGoods (
    val code: String,
    val modelType: String,
    val modelTypeName: String,
    val showBatteryType: String,
    val newShowBatteryType: String,
    val showRentBatteryType: String,
    val voltage: String, // 额定电压
    val description: String?, // 服务描述
    val showNoCodeBatteryType: String?,
    val tips: String?, // 提示信息
    val recommendShowImg: String?,// 背景图
    val batteryGroupAliasName:String?, // 产品外部名称
    val firstRecommendGroup: Boolean?,
    val tricycleGroup:Boolean?, //三轮车类型
    var tooWide: Boolean?, //文字过宽
    val shopId: Int?,
    val companyId: Int?
) : Serializable
