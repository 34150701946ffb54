/*
 * Types a BaseDTO payload as an OCR answer holding a name, an idNumber and an ocrIdCardCode, all
 * nullable.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class CertificationOcrDTO : BaseDTO<CertificationOcrDTO.CertificationOcr>() {
    data class CertificationOcr(
        val name: String? = null,
        val idNumber: String? = null,
        val ocrIdCardCode: Int? = null,
    ) : Data, Serializable
}
