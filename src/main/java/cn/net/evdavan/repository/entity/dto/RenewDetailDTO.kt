/*
 * Models the detail of a rental renewal as a tree of nested data classes. RenewDetail sits at the
 * root and holds goods, battery pricing with month combinations, and optional overdue handling.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

/**
 * RenewDetail is passed as BaseDTO's type argument, and it is the only nested class here that
 * implements Data.
 */
class RenewDetailDTO : BaseDTO<RenewDetailDTO.RenewDetail>() {

    /**
     * Every nested class implements Serializable, because Java serialization of a RenewDetail
     * fails if any object it reaches is not serializable.
     */
    data class RenewDetail(
        val agreeConfigInfo: AgreeConfigInfo,
        val rentNo: String,
        val shopId: String,
        val goodsList: List<GoodsItem>,
        val originalNo: String,
        val startTime: String,
        val endTime: String,
        val shopName: String,
        val batteryPrice: BatteryPrice,
        val rentType: String?,
        var remainTime: Number?,
        var renewStartTime: String,
        val overdueSolve: OverdueSolve?
    ) : Serializable, Data

    data class AgreeConfigInfo(
        val telephone: String
    ) : Serializable

    data class GoodsItem(
        val modelType: String,
        val depositRmb: Number
    ) : Serializable

    data class BatteryPrice(
        val monthCombinePrices: List<MonthCombine>,
        val monthPrice: MonthPrice
    ) : Serializable

    data class MonthPrice(
        val monthRent: Number,
        val monthChangeService: Number
    ) : Serializable

    /**
     * monthChangeService is nullable here, unlike in MonthPrice, so code that reads a combination
     * must handle a missing value.
     */
    data class MonthCombine(
        val name: String,
        val unit: Number,
        val monthRent: Number,
        val monthChangeService: Number?
    ) : Serializable

    /**
     * RenewDetail declares this field as nullable, so the whole overdue block may be absent.
     */
    data class OverdueSolve(
        val overdueSolveTip: String,
        val overdueDays: Number,
        val overdueFineDays: Number,
        val overdueFine: Number,
        val overdueSolveList: List<OverdueSolveType>,
    ) : Serializable

    data class OverdueSolveType(
        val type: String,
        val name: String,
        val remark: String
    ) : Serializable
}
