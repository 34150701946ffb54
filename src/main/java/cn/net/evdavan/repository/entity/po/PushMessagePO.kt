package cn.net.evdavan.repository.entity.po

/**
 * A push message as the push channel delivers it; payload is the JSON of a PayLoad.
 */
data class PushMessagePO(
    val title: String? = null,
    val body: String? = null,
    val pushTemplate: String? = null,
    val requestId: String? = null,
    val notifyId: String? = null,
    val payload: String? = null,
)
