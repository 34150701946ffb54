/*
 * Types a BaseDTO payload as a list of node addresses, each with a ping value.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NodeAddressInfoDTO : BaseDTO<NodeAddressInfoDTO.NodeAddressInfo>() {
    data class NodeAddressInfo(
        val responseDetails: List<ResponseDetail>? = null,
    ) : Data, Serializable

    /**
     * Both fields are nullable, so an address may come without a ping.
     */
    data class ResponseDetail(
        val nodeAddress: String? = null,
        val ping: Int? = null,
    ) : Data, Serializable
}
