package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

import com.google.gson.JsonObject

/**
 * All three fields are nullable, and extendParam stays a raw JsonObject, so its keys are not fixed
 * by this type.
 */
class SlowcoachSessionDTO : BaseDTO<SlowcoachSessionDTO.SlowcoachSession>() {
    /**
     * page startup information
     *
     * @param indexUrl entry address
     * @param token session token
     * @param extendParam extension parameter information
     */
    data class SlowcoachSession(
        val indexUrl: String?,
        val token: String?,
        val extendParam: JsonObject?,
    ) : Data
}
