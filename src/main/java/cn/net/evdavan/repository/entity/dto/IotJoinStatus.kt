/*
 * Lists the IoT join states; only JOINED counts as IoT support.
 */
package cn.net.evdavan.repository.entity.dto

enum class IotJoinStatus {
    JOINED,
    NOT_JOIN,
    JOINING,
    WAIT_JOIN;

    fun supportIot(): Boolean = this == JOINED

    companion object {
        /**
         * Null, blank or any unmatched string, including other casing, maps to null.
         */
        fun from(raw: String?): IotJoinStatus? = when (raw?.takeIf { it.isNotBlank() }) {
            "joining" -> JOINING
            "joined" -> JOINED
            "wait_join" -> WAIT_JOIN
            "not_join" -> NOT_JOIN
            else -> null
        }
    }
}
