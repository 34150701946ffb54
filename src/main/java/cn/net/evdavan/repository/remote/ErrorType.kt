package cn.net.evdavan.repository.remote

/**
 * Where a failed Resource came from: the network (no usable answer) or the server's business answer.
 */
enum class ErrorType {
    NET,
    BUSINESS
}
