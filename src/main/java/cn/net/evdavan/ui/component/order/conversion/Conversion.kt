/*
 * Turns server DTOs for deposits and rent prices into the display models used by the order
 * screens. One function builds the deposit options and orders them by weight. The other three
 * build RentType lists from different price sources. Each one maps the rent mode to a name, a unit
 * name, a price per unit, a total and the payment methods allowed. Every function is an extension
 * that returns a new list and only reads its receiver.
 */
package cn.net.evdavan.ui.component.order.conversion

import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO

/**
 * UserAll is always included. PayScore is added only when the Alipay score is supported, and
 * UnifiedDeposit only when companyFree is set.
 */
fun DepositTypeDTO.DepositType.conversionToDepositShowList(): List<DepositShowType> {
    val list = mutableListOf<DepositShowType>(
        DepositShowType.UserAll()
    )
    if (this.aliPayScore.support) {
        list.add(DepositShowType.PayScore(this.aliPayScore.minScoreSupport,this.aliPayScore.maxDeposit))
    }
    if (this.companyFree) {
        // freeBattery forces SUCCESS; otherwise "success" and "wait" map directly, and any other
        // status text becomes FAIL.
        val status = if (this.freeBattery) {
            ApplyDepositStatus.SUCCESS
        }else{
            when (this.freeApplicationStatus) {
                "success" -> ApplyDepositStatus.SUCCESS
                "wait" -> ApplyDepositStatus.WAIT
                else -> ApplyDepositStatus.FAIL
            }
        }
        list.add(DepositShowType.UnifiedDeposit(status))
    }
    // The options are ordered by highest weight first; sortedByDescending is stable, so options
    // with equal weights keep the order they were added in.
    return list.sortedByDescending { it.weight }
}

/**
 * Returns at most one item, matching rentMode against the OTHER or MONTH value; any other mode
 * gives an empty list. A missing reNewPrice counts as 0.
 */
fun RenewUnFinishAgreeDTO.DetailInfo.conversionToGoodsPricesShowList(): List<RentType> {
    // 需要根据信息 生产指定的列表
    val list = mutableListOf<RentType>()
    // The unit price is the renewal price spread over rentMonth; for example, 300 over 3 months
    // gives 100 per month.
    if (this.rentMode == RentModeType.OTHER.value) {
        list.add(
            RentType(
                RentModeType.OTHER,
                this.priceName,
                "月",
                (this.reNewPrice?.toDouble() ?: 0.0) / this.rentMonth,
                this.reNewPrice ?: 0,
                deposit = 0,
                securityServices = 0,
                listOf(RentMethod.FULL_PAY),
                this.rentMonth,
                this.reNewPrice ?: 0,
                0,
                ""
            )
        )
    } else if (this.rentMode == RentModeType.MONTH.value) {
        // In month mode the unit price and the total are both the renewal price, and unit is 1.
        list.add(
            RentType(
                RentModeType.MONTH,
                "月租",
                "月",
                this.reNewPrice ?: 0,
                this.reNewPrice ?: 0,
                deposit = 0,
                securityServices = 0,
                listOf(RentMethod.FULL_PAY),
                unit = 1,
                this.reNewPrice ?: 0,
                0,
                ""
            )
        )
    }

    return list
}

/**
 * Builds one OTHER entry per combined price, then appends a single MONTH entry last, so the result
 * always has at least that one item.
 */
fun RenewDetailDTO.BatteryPrice.conversionToGoodsPricesShowList():List<RentType> {
    // The unit price is (rent + service) / unit; for example, rent 270 plus service 30 over 3
    // months gives 100. unitTotalPrice is the sum, 300. A null service counts as 0.
    val monthRentTypeList = this.monthCombinePrices.map { monthCombinePrice ->
        RentType(
            RentModeType.OTHER,
            monthCombinePrice.name,
            "月",
            unitPrice = (monthCombinePrice.monthRent.toFloat() + (monthCombinePrice.monthChangeService
                ?: 0).toFloat()) /  monthCombinePrice.unit.toFloat(),
            unitTotalPrice =  monthCombinePrice.monthRent.toFloat() + (monthCombinePrice.monthChangeService
                ?: 0).toFloat(),
            deposit = 0,
            securityServices = 0,
            listOf(RentMethod.FULL_PAY),
            unit = monthCombinePrice.unit.toInt(),
            totalPrice = monthCombinePrice.monthRent,
            serviceCharge = monthCombinePrice.monthChangeService,
            ""
        )
    }.toMutableList()
    // 然后在加上月租的mode
    monthRentTypeList.add(
        RentType(
            RentModeType.MONTH,
            "月租",
            "月",
            unitPrice = monthPrice.monthChangeService.toFloat() + monthPrice.monthRent.toFloat(),
            unitTotalPrice = monthPrice.monthChangeService.toFloat() + monthPrice.monthRent.toFloat(),
            deposit = 0,
            securityServices = 0,
            listOf(RentMethod.FULL_PAY),
            unit = 1,
            totalPrice = monthPrice.monthRent.toFloat(),
            serviceCharge = monthPrice.monthChangeService.toFloat(),
            ""
        )
    )

    return monthRentTypeList
}

/**
 * A null or empty price list gives an empty result; otherwise there is one RentType per price, in
 * the same order.
 */
fun GoodsPricesTypeDTO.GoodsTypePrices.conversionToGoodsPricesShowList(): List<RentType> {
    if (this.prices.isNullOrEmpty()) {
        return listOf()
    }
    return this.prices!!.map {
        // Any mode text other than "day" or "month" becomes OTHER. Only OTHER keeps the server's
        // name, which is blank when that name is null.
        val rentModeType = when (it.rentMode) {
            "day" -> RentModeType.DAY
            "month" -> RentModeType.MONTH
            else -> RentModeType.OTHER
        }
        val name = when (rentModeType) {
            RentModeType.DAY -> "日租"
            RentModeType.MONTH -> "月租"
            RentModeType.OTHER -> it.name ?: ""
        }
        val unitName = when(rentModeType){
            RentModeType.DAY -> "日"
            RentModeType.MONTH -> "月"
            RentModeType.OTHER -> "月"
        }
        RentType(
            rentModeType,
            name,
            unitName,
            unitPrice =  (it.monthRent.toFloat() + (it.monthChangeService
                ?: 0).toFloat()) / when(rentModeType){
                RentModeType.DAY,
                RentModeType.MONTH -> 1
                RentModeType.OTHER -> it.unit
            },
            unitTotalPrice =  it.monthRent.toFloat() + (it.monthChangeService
                ?: 0).toFloat(),
            it.deposit,
            it.securityServices,
            when (rentModeType) {
                // Only monthly rent offers paying by month as well as paying in full.
                RentModeType.MONTH -> listOf(RentMethod.FULL_PAY, RentMethod.MONTH_PAY)
                RentModeType.DAY, RentModeType.OTHER -> listOf(RentMethod.FULL_PAY)
            },
            unit = when(rentModeType){
                RentModeType.MONTH,
                RentModeType.DAY -> 1
                // For OTHER, unit comes from the price entry. totalPrice below holds the rent
                // without the service fee, which is carried separately in serviceCharge.
                RentModeType.OTHER -> it.unit
            },
            totalPrice = it.monthRent,
            serviceCharge = it.monthChangeService ?: 0,
            it.costSource
        )
    }
}
