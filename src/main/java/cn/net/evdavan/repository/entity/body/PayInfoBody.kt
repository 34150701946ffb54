package cn.net.evdavan.repository.entity.body

/**
 * A rent order as the order page submits it; the payment fields are filled in once the price is
 * known.
 */
data class PayInfoBody(
    val shopId: String?,
    val subscribeChargeType: String?,
    val unitOfSubscribeChargeId: Int?,
    val subscribeCount: Int?,
    val depositType: String?,
    val billingMethod: String?,
    val rentGoods: List<RentGoods>?,
    var balance: Number? = null,
    var thirdRmb: Number? = null,
    var payType: String? = null,
    var actionCodeList: List<Int>? = null,
    var devId: String? = null,
    var aliPayScoreNo: String? = null,
    var wxPayScoreNo: String? = null,
)
