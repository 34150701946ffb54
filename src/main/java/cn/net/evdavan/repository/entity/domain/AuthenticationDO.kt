package cn.net.evdavan.repository.entity.domain

import cn.net.evdavan.repository.remote.Resource

/**
 * The outcome of a face verification: result, the server answer of the check (requestResult, read
 * as resource), and whether the user backed out (backCanceled, read as userBack).
 */
data class AuthenticationDO(
    val result: Boolean,
    val message: String? = null,
    val code: Int? = null,
    val errorCode: Int? = null,
    private val backCanceled: Boolean = false,
    private val requestResult: Resource<*>? = null,
) {
    val userBack: Boolean get() = backCanceled
    val resource: Resource<*>? get() = requestResult
}
