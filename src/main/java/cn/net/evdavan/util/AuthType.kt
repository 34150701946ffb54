/*
 * Holds the three outcomes that a security-check dialog reports to its click callback.
 */
package cn.net.evdavan.util

/**
 * 安全验证弹框的选择：人脸验证、更改实名、取消
 */
enum class AuthType {
    FACE,
    REAL_NAME,
    CANCEL
}
