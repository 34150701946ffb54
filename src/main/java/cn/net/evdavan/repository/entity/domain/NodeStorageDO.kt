package cn.net.evdavan.repository.entity.domain

/**
 * The IoT node addresses cached for one cabinet.
 */
data class NodeStorageDO(
    val devId: String,
    val nodes: List<String>,
)
