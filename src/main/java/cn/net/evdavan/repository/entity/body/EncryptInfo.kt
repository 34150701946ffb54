package cn.net.evdavan.repository.entity.body

/**
 * An encryption key handed out with an order (per user and per order), stored as JSON and sent
 * back with IoT cabinet commands.
 */
data class EncryptInfo(
    val version: String? = null,
    val key: String? = null,
)
