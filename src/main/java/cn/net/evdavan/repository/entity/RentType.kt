package cn.net.evdavan.repository.entity

/**
 * A rent plan as the order page lists it. totalPrice is the rent of one unit and serviceCharge
 * its change-service fee (read as monthRent and monthChangeService when the order is built).
 */
data class RentType(
    val rentModeType: RentModeType,
    val name: String,
    val unitName: String,
    val unitPrice: Number,
    val unitTotalPrice: Number,
    val deposit: Number,
    val securityServices: Number,
    val rentMethodList: List<RentMethod>,
    val unit: Int,
    val totalPrice: Number,
    val serviceCharge: Number?,
    val costSource: String?,
) {
    val monthRent: Number get() = totalPrice
    val monthChangeService: Number? get() = serviceCharge
}
