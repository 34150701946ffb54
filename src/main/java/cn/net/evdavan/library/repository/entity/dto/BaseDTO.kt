package cn.net.evdavan.library.repository.entity.dto

/**
 * The envelope every endpoint answers with: status is "SUCCESS" on success (see StatusType),
 * message carries the server's text, data the payload.
 */
open class BaseDTO<T> {
    var status: String? = null
    var message: String? = null
    var data: T? = null
}
