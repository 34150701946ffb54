package cn.net.evdavan.repository.entity.body

/**
 * The goods of a rent order with their prices.
 */
data class RentGoods(
    val code: String?,
    val monthRate: Number?,
    val monthServiceRate: Number?,
    val deposit: Number?,
    val securityFee: Number?,
    val costSource: String?,
)
