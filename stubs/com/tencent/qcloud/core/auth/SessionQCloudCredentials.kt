// Stand-in for com.tencent.qcloud.core.auth.SessionQCloudCredentials (Tencent COS SDK, not served by any registry):
// temporary COS credentials, valid until expiredTime (epoch seconds).
package com.tencent.qcloud.core.auth

class SessionQCloudCredentials(
    val secretId: String?,
    val secretKey: String?,
    val token: String?,
    val expiredTime: Long
)
