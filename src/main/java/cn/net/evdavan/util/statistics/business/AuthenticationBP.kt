/*
 * Builds face-authentication tracking events. Each method sets the inherited type and event fields
 * and packs its arguments into a JSON string stored in accessParam. It then returns the same
 * instance so calls can be chained.
 */
package cn.net.evdavan.util.statistics.business

import cn.net.evdavan.util.statistics.page.Base
import org.json.JSONObject

class AuthenticationBP : Base() {
    /**
     * 调起人脸
     * @param faceType String
     * @return AuthenticationBP
     */
    fun faceAuthentication(faceType: String): AuthenticationBP {
        type = "face_authentication"
        event = "invoke_face"
        val data = JSONObject()
        data.put("type", faceType)
        accessParam = data.toString()
        return this
    }

    /**
     * 人脸认证结果
     * @param faceType String
     * @param result Boolean
     * @param reason String?
     * @return AuthenticationBP
     */
    fun faceAuthenticationResult(faceType: String, result: Boolean, reason: String? = null): AuthenticationBP {
        type = "face_authentication"
        event = "invoke_face_result"
        val data = JSONObject()
        data.put("type", faceType)
        data.put("result", result)
        // With org.json, putting a null value removes the key, so a null reason leaves no reason
        // entry in the payload.
        data.put("reason", reason)
        accessParam = data.toString()
        return this
    }
}
