package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * H5内嵌域名列表
 */
class EmbeddedH5DomainDTO : BaseDTO<EmbeddedH5DomainDTO.EmbeddedH5Domain>() {

    /**
     * H5内嵌域名配置
     */
    data class EmbeddedH5Domain(
        /**
         * 客服中心域名
         */
        val kfCenter: String?,

        /**
         * 业务域名
         */
        val business: String?,

        /**
         * 活动域名
         */
        val activity: String?,
    ): Data
}
