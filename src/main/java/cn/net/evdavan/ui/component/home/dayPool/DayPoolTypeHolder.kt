/*
 * Two interfaces that let day-pool code read a channel or source type from different data.
 */
package cn.net.evdavan.ui.component.home.dayPool

/**
 * 带日租电池激活渠道的数据（激活预检、日租订单）
 */
interface DayPoolChannelTypeHolder {
    val channelType: String?
}

/**
 * 带订单来源的数据（订单列表项、订单详情）
 */
interface DayPoolSourceTypeHolder {
    val sourceType: String?
}
