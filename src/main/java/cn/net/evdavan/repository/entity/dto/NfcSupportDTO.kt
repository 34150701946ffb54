/*
 * Types a BaseDTO payload as one nullable nfcSupport flag; null is neither true nor false.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NfcSupportDTO : BaseDTO<NfcSupportDTO.NfcSupport>() {
    data class NfcSupport(
        val nfcSupport: Boolean? = null,
    ) : Data, Serializable
}
