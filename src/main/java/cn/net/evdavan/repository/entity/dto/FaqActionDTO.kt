/*
 * Describes a FAQ action by name, with optional string parameters that default to null.
 */
package cn.net.evdavan.repository.entity.dto

data class FaqActionDTO(
    val action: String,
    val params: Map<String, String>? = null,
)
