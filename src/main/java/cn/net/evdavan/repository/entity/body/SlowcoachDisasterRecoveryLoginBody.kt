/*
 * Builds a signed guest-login request body: create sorts five parameters by key, URL-encodes their
 * values into a query and hashes path, query and secret into sign, and the private constructor
 * forces every instance through it.
 */
package cn.net.evdavan.repository.entity.body

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID

class SlowcoachDisasterRecoveryLoginBody private constructor(
    val keyId: String,
    val timestamp: Long,
    val nonce: String,
    val sourceType: String,
    val clientUuid: String,
    val sign: String
) {
    companion object {
        const val URL = "https://api.example/api/v1/visitor-user/external/auth/guest-login"
        const val PATH = "/api/v1/visitor-user/external/auth/guest-login"

        /**
         * Timestamp defaults to epoch seconds, and nonce defaults to a random UUID's 32 hex
         * characters without dashes.
         */
        fun create(
            keyId: String,
            frontSecret: String,
            clientUuid: String,
            timestamp: Long = System.currentTimeMillis() / 1000L,
            nonce: String = UUID.randomUUID().toString().replace("-", "")
        ): SlowcoachDisasterRecoveryLoginBody {
            val sourceType = "DISASTER_RECOVERY"
            // The sorted map fixes the query order as clientUuid, keyId, nonce, sourceType,
            // timestamp, and any other order changes the hash.
            val queryParameters = sortedMapOf(
                "keyId" to keyId,
                "timestamp" to timestamp.toString(),
                "nonce" to nonce,
                "sourceType" to sourceType,
                "clientUuid" to clientUuid
            )
            // Only values are URL-encoded, so a space in a value becomes +.
            val query = queryParameters.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, "UTF-8")}"
            }
            // Sign is the lowercase hex MD5 of the path, the sorted query and the secret
            val signString = "$PATH?$query$frontSecret"
            // Masking with 0xff maps negative bytes to 0..255 and padding keeps two digits per
            // byte, so -1 gives ff and 10 gives 0a, for 32 characters in all.
            val sign = MessageDigest.getInstance("MD5")
                .digest(signString.toByteArray(Charsets.UTF_8))
                .joinToString("") { byte -> (byte.toInt() and 0xff).toString(16).padStart(2, '0') }

            return SlowcoachDisasterRecoveryLoginBody(
                keyId = keyId,
                timestamp = timestamp,
                nonce = nonce,
                sourceType = sourceType,
                clientUuid = clientUuid,
                sign = sign
            )
        }
    }
}
