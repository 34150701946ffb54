package cn.net.evdavan.repository.entity.dto

/**
 * Login answers that are not plain failures; value is the envelope status the server sends.
 */
enum class LoginAbnormalType(val value: String) {
    USER_LOGOFF_PROTECT("user_logoff_protect")
}
