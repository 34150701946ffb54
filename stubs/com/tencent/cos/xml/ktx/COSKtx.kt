// Stand-in for the Kotlin DSL of the Tencent COS SDK (com.tencent.cos.xml.ktx, not served by any registry).
// Plain: no cloud here. COSObject.upload() checks the service, bucket, key and credentials as the service would, keeps the
// file as <files dir>/cos/<bucket>/<key> and answers the object's access URL.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class COSServiceBuilder {
    internal val config = CosXmlServiceConfig.Builder()
    internal var credentials: suspend () -> SessionQCloudCredentials? = { null }

    fun configuration(init: CosXmlServiceConfig.Builder.() -> Unit) {
        config.init()
    }

    fun credentialProvider(init: CredentialProviderBuilder.() -> Unit) {
        credentials = CredentialProviderBuilder().apply(init).provider
    }
}

class CredentialProviderBuilder {
    internal var provider: suspend () -> SessionQCloudCredentials? = { null }

    fun lifecycleCredentialProvider(fetch: suspend () -> SessionQCloudCredentials?) {
        provider = fetch
    }
}

class COSBucket {
    var service: CosXmlService? = null
    var name: String? = null
}

class COSObject {
    var bucket: COSBucket? = null
    var key: String? = null

    suspend fun upload(file: File, progressListener: ((Long, Long) -> Unit)? = null): CosXmlResult {
        val service = bucket?.service ?: throw IOException("no service")
        val bucketName = bucket?.name?.takeIf { it.isNotBlank() } ?: throw IOException("no bucket")
        val objectKey = key?.trimStart('/')?.takeIf { it.isNotBlank() } ?: throw IOException("no key")
        val region = service.config.region?.takeIf { it.isNotBlank() } ?: throw IOException("no region")
        val credentials = service.credentials()
        // The session token is never checked or used in this stub, unlike the real service, which
        // sends it with each signed request so that COS accepts temporary credentials.
        if (credentials == null || credentials.secretId.isNullOrBlank() || credentials.secretKey.isNullOrBlank()) {
            throw IOException("no credentials")
        }
        if (credentials.expiredTime <= System.currentTimeMillis() / 1000) throw IOException("credentials expired")
        // As the SDK does, progress is reported from the worker while the bytes are copied, before the result.
        withContext(Dispatchers.IO) {
            val target = File(service.context.filesDir, "cos/$bucketName/$objectKey")
            target.parentFile?.mkdirs()
            val total = file.length()
            file.inputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var copied = 0L
                    while (true) {
                        val read = input.read(buffer).takeIf { it >= 0 } ?: break
                        output.write(buffer, 0, read)
                        copied += read
                        progressListener?.invoke(copied, total)
                    }
                }
            }
        }
        val scheme = if (service.config.isHttps) "https" else "http"
        return CosXmlResult("$scheme://$bucketName.cos.$region.myqcloud.com/$objectKey")
    }
}

fun Context.cosService(init: COSServiceBuilder.() -> Unit): CosXmlService {
    val builder = COSServiceBuilder().apply(init)
    return CosXmlService(this, builder.config.builder(), builder.credentials)
}

fun cosBucket(init: COSBucket.() -> Unit) = COSBucket().apply(init)

fun cosObject(init: COSObject.() -> Unit) = COSObject().apply(init)
