/*
 * Classifies server status strings by case-insensitive substring match against fixed markers. The
 * private constructor blocks instances, so all use goes through the companion.
 */
package cn.net.evdavan.repository.remote

class StatusType private constructor() {
    companion object {
        const val SERVER_ERROR = "serverError"
        const val SUCCESS = "SUCCESS"
        const val STATUS_ERROR = "statusError"
        const val USER_BLACK = "user_black"
        const val NOT_LOGIN = "not_login"
        const val NOT_SECURITY = "not_security"

        private const val TOKEN_ERROR = "TOKEN_ERROR"
        private const val SERVER_ERROR_NEW = "SERVER_ERROR"

        /**
         * A null type always gives false. A marker found anywhere in the string counts, so
         * "xx_not_login_yy" and "NOT_LOGIN" both match NOT_LOGIN.
         */
        private fun containsType(type: String?, vararg targets: String): Boolean {
            return targets.any { type?.contains(it, ignoreCase = true) == true }
        }

        fun isUserBlack(type: String?): Boolean {
            return containsType(type, USER_BLACK)
        }

        fun isTokenError(type: String?): Boolean {
            return containsType(type, TOKEN_ERROR, NOT_LOGIN)
        }

        fun isSecurityError(type: String?): Boolean {
            return containsType(type, NOT_SECURITY)
        }

        /**
         * Checks both spellings, with and without the underscore, because ignoring case does not
         * make "SERVER_ERROR" match "serverError".
         */
        fun isServerError(type: String?): Boolean {
            return containsType(type, SERVER_ERROR_NEW, SERVER_ERROR)
        }
    }
}
