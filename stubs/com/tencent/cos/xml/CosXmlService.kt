// Stand-in for com.tencent.cos.xml.CosXmlService and CosXmlServiceConfig (Tencent COS SDK, not served by any
// registry). Plain: no cloud here; see com.tencent.cos.xml.ktx.upload for where objects go.
package com.tencent.cos.xml

import android.content.Context
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class CosXmlServiceConfig(val region: String?, val isHttps: Boolean) {
    class Builder {
        private var region: String? = null
        private var https = false

        fun setRegion(region: String?) = apply { this.region = region }

        fun isHttps(https: Boolean) = apply { this.https = https }

        fun builder() = CosXmlServiceConfig(region, https)
    }
}

class CosXmlService(
    val context: Context,
    val config: CosXmlServiceConfig,
    val credentials: suspend () -> SessionQCloudCredentials?
)
