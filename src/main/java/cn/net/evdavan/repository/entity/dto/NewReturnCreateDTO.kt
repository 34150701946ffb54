package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class NewReturnCreateDTO : BaseDTO<NewReturnCreateDTO.NewReturnCreateInfo>() {
    /**
     * The payment of a lease end: jump "balance" when the balance paid it, else payData for the
     * payment app.
     */
    data class NewReturnCreateInfo(
        val rentNo: String? = null,
        val jump: String? = null,
        val payData: String? = null,
    ) : Data, Serializable
}
