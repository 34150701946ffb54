/*
 * Three upload outcomes: signature failure with message, upload failure, or completion with URL.
 */
package cn.net.evdavan.util

sealed class FileUploadResult {
    data class SignatureFailed(val message: String) : FileUploadResult()
    object UploadFailed : FileUploadResult()
    data class Completed(val url: String?) : FileUploadResult()
}
