package cn.net.evdavan.ui.component.order.adapter

/** A list item with its selected state, as the option lists show it. */
data class CheckData<T>(val data: T, var check: Boolean)
