package cn.net.evdavan.repository.entity.domain

/**
 * One hop of a route trace: index is the hop (TTL), ip the answering host, time the reply lines;
 * isSameHostIp is true when the hop is the traced host itself.
 */
data class PingOutDO(
    val index: Int,
    val ip: String?,
    val time: List<String>?,
    val isSameHostIp: Boolean,
)
