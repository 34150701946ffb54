package cn.net.evdavan.ui.component.certification

import java.io.File

/**
 * Upload state of an ID card photo; url is the stored photo's address once uploaded.
 */
sealed class UploadPhotoState(val url: String? = null) {
    class Reset : UploadPhotoState()
    class Loading : UploadPhotoState()
    class Uploading(val progress: Int) : UploadPhotoState()
    class Success(url: String, val file: File) : UploadPhotoState(url)
    class Fail : UploadPhotoState()
}
