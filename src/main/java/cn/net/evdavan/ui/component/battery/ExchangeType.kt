package cn.net.evdavan.ui.component.battery

/**
 * How an exchange was started: scan (from an order card or from home), no-code cabinet list,
 * a chosen door, or NFC.
 */
enum class ExchangeType {
    NORMAL, HOME_NORMAL, NO_CODE, SELECT_DOOR, NFC
}
