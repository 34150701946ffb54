package cn.net.evdavan.ui.component.home.dayPool

/**
 * Channels that sell day-pool battery days; channelType is what the server names the channel.
 */
enum class DayPoolType(val channelType: String) {
    MEITUAN_DAY_POOL("MEITUAN"),
}
