package cn.net.evdavan.repository.entity.po

/**
 * What a push message opens: type "webview" opens url.
 */
data class PayLoad(
    val type: String? = null,
    val url: String? = null,
)
