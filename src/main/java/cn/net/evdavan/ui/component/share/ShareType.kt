package cn.net.evdavan.ui.component.share

/** 分享内容类型；名称与 H5 appShare 的 shareType 一致 */
enum class ShareType {
    NONE, TEXT, IMAGE, WEB_PAGE, MINI_PROGRAM
}

/** 分享到微信会话或朋友圈 */
enum class ShareChannel {
    SESSION, TIME_LINE
}
