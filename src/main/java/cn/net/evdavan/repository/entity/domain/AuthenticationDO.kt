package cn.net.evdavan.repository.entity.domain

import cn.net.evdavan.repository.remote.Resource

/**
 * The outcome of a face verification: result, the server answer of the check (requestResult, read
 * as resource), whether the user backed out (backCanceled, read as userBack), and the step it ended at.
 */
data class AuthenticationDO(
    val result: Boolean,
    val message: String? = null,
    val code: Int? = null,
    val errorCode: Int? = null,
    private val backCanceled: Boolean = false,
    private val requestResult: Resource<*>? = null,
    // The stage that ended the verification: 1 the init request (no face check started), 2 the
    // face check or its result request.
    val step: Int = 2,
) {
    val userBack: Boolean get() = backCanceled
    val resource: Resource<*>? get() = requestResult
}
