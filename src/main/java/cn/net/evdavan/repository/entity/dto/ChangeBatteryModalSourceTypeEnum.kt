package cn.net.evdavan.repository.entity.dto

/**
 * The page that asks for the battery-model change config; type is the value sent as sourceType.
 */
enum class ChangeBatteryModalSourceTypeEnum(val type: String) {
    EXCHANGE("exchange"),
    HOME_PAGE("homePage"),
    TAKE("take"),
    USER_CENTER("userCenter")
}
