/*
 * Result of an IoT support check: either a supported flag or a blocking message.
 */
package cn.net.evdavan.repository.entity.dto

sealed class IotSupportResult {
    data class Supported(val supported: Boolean) : IotSupportResult()
    data class Blocked(val message: String) : IotSupportResult()
}
