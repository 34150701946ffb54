package cn.net.evdavan.repository.entity.body

/**
 * A ping of one configured server: state "normal" or "error"; domainType 1 own domain, 2 third party.
 */
data class ManualServer(
    val domain: String?,
    val ip: String?,
    val times: List<String>?,
    val state: String?,
    val domainType: Int?,
)
