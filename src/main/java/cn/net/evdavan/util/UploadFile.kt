/*
 * Uploads a local file to Tencent COS in two stages: it first asks the repository for a signature
 * matching the upload category and the file extension, then builds a COS service, bucket and
 * object from that signature and uploads through them. Every outcome is folded into a
 * FileUploadResult: the access URL on success, the repository's error message when signing fails,
 * or a plain failure for any other exception. Cancellation is rethrown instead, so the caller's
 * coroutine still stops.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.remote.Resource
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class UploadFile @Inject constructor(
    private val dataRepository: DataRepository,
    @param:ApplicationContext private val appContext: Context
) {
    suspend fun upload(
        file: File,
        category: UploadCategory = UploadCategory.NORMAL,
        onProgress: ((Int) -> Unit)? = null
    ): FileUploadResult {
        try {
            val signResult = dataRepository.requestTxCosSign(category.signCategory, file.extension)
            // Checks cancellation once the signature request returns, so no COS client is built
            // for a caller that has already gone away; the thrown exception reaches the rethrowing
            // catch below.
            coroutineContext.ensureActive()
            when (signResult) {
                is Resource.Success -> {
                    val txCosSign = signResult.data
                    val cosXmlService = appContext.cosService {
                        configuration {
                            setRegion(txCosSign?.cosRegion)
                            isHttps(true)
                        }
                        credentialProvider {
                            lifecycleCredentialProvider {
                                SessionQCloudCredentials(
                                    txCosSign?.credentials?.tmpSecretId,
                                    txCosSign?.credentials?.tmpSecretKey,
                                    txCosSign?.credentials?.sessionToken,
                                    // Without an expiry from the server the credentials expire immediately
                                    txCosSign?.expiredTime ?: (System.currentTimeMillis() / 1000)
                                )
                            }
                        }
                    }
                    val object1 = cosObject {
                        bucket = cosBucket {
                            service = cosXmlService
                            name = txCosSign?.cosBucket
                        }
                        key = txCosSign?.uploadUrl
                    }
                    // Stays null when no callback was given. Otherwise bytes are turned into a
                    // percentage only when the target is positive, which avoids dividing by zero.
                    // For example, 512 of 2048 bytes gives 25, and results are clamped to 0..100.
                    val progressListener: ((Long, Long) -> Unit)? = onProgress?.let { listener ->
                        { complete: Long, target: Long ->
                            if (target > 0L) listener((complete.toFloat() / target * 100).toInt().coerceIn(0, 100))
                        }
                    }
                    val cosXmlResult = object1.upload(
                        file = file,
                        progressListener = progressListener
                    )
                    return FileUploadResult.Completed(cosXmlResult.accessUrl)
                }
                else -> return FileUploadResult.SignatureFailed(signResult.safeErrorMessage)
            }
        } catch (e: CancellationException) {
            // Must come before the generic catch, or cancellation would be reported as
            // UploadFailed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return FileUploadResult.UploadFailed
        }
    }
}
