package cn.net.evdavan.ui.component.order

// No-op action used while observing pay info.
internal val ObservePayInfoAction = {
}
