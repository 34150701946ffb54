/*
 * Models a pricing response whose single payload holds a list of per-rent-mode prices together
 * with the rental duration levels that go with them.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class GoodsPricesTypeDTO : BaseDTO<GoodsPricesTypeDTO.GoodsTypePrices>() {

    data class GoodsTypePrices(
        val prices: List<Price>,
        val rentTimeLevel: RentTimeLevel
    ) : Data

    /**
     * Amounts are typed as Number, so callers must convert them before doing arithmetic; name and
     * monthChangeService may be null.
     */
    data class Price(
        val rentMode: String,
        val name: String?,
        val deposit: Number,
        val securityServices: Number,
        val monthRent: Number,
        val monthChangeService: Number?,
        val supportRentMethods: List<String>,
        val unit: Int,
        val costSource: String
    )

    data class RentTimeLevel(
        val minDayLevel: Int,
        val minMonthLevel: Int,
        val maxDayLevel: Int
    )
}
