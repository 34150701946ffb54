/*
 * Wraps a request outcome as one of four states, Init, Loading, Success or DataError. Each state
 * carries optional data, status, message and an error type.
 */
package cn.net.evdavan.repository.remote

/**
 * errorType defaults to NET and only DataError can set another value, so Init, Loading and Success
 * all report NET.
 */
sealed class Resource<out T>(
    val data: T? = null,
    val status: String? = null,
    val message: String? = null,
    val errorType: ErrorType? = ErrorType.NET
) {
    class Init<T> : Resource<T>()

    /**
     * The optional text lands in message, which safeSuccessMessage reads.
     */
    class Success<T>(data: T?, errorMessage: String? = null) : Resource<T>(data = data, message = errorMessage)

    class Loading<T>(data: T? = null) : Resource<T>(data = data)

    class DataError<T>(errorMessage: String? = null, status: String? = null, errorType: ErrorType? = ErrorType.NET, data: T? = null) :
        Resource<T>(data = data, status = status, message = errorMessage, errorType = errorType)

    val safeErrorMessage: String
        get() = message ?: DEFAULT_ERROR_MESSAGE

    val safeSuccessMessage: String
        get() = message ?: ""
}
