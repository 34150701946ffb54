package cn.net.evdavan.library.view

/**
 * CircularProgress 中间显示什么：PERCENTAGE 显示设置的文字，没设置时显示进度百分比；
 * PROVIDED_TEXT 只显示设置的文字
 */
enum class TextDisplay {
    PERCENTAGE,
    PROVIDED_TEXT
}
