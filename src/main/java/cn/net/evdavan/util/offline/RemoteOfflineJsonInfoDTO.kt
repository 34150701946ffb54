package cn.net.evdavan.util.offline

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

/**
 * account/offlineResourcePack/newest：每个业务最新的离线包
 */
class RemoteOfflineJsonInfoDTO : BaseDTO<List<RemoteOfflineJsonInfoDTO.Item>>() {
    /**
     * @param business 业务名（H5BusinessType.business）
     * @param local_build 包的构建号，越大越新
     * @param url zip 包地址
     */
    data class Item(
        val business: String,
        val local_build: Long?,
        val url: String?
    )
}
