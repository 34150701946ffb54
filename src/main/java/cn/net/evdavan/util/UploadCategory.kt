/*
 * Upload categories, each paired with the signCategory string it carries.
 */
package cn.net.evdavan.util

enum class UploadCategory(val signCategory: String) {
    NORMAL(""),
    SENSITIVE("sensitive")
}
