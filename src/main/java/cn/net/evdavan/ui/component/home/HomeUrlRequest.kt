package cn.net.evdavan.ui.component.home

/** The home requests whose outcome gates the NFC-exchange entry. */
enum class HomeUrlRequestType { NFC_SUPPORT, ORDER_LIST }

/** INIT: not answered yet; PASS: answered; BLOCKING: answered with a reason to stop. */
enum class HomeUrlRequestState { INIT, PASS, BLOCKING }
