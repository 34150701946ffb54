/*
 * Parses the argument into a FaqActionDTO and passes it to the bridge's customer-service launcher,
 * if one is set, for either of two online action names.
 */
package cn.net.evdavan.ui.component.web

import android.util.Log
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import org.json.JSONObject

internal class StartModuleV2Action(
    private val arg: Any?,
    private val businessBridge: BusinessBridge
) : () -> Unit {
    override fun invoke() {
        Log.d("----->", "startModuleV2: $arg")
        val action = try {
            if (arg is JSONObject) businessBridge.gson.fromJson(arg.toString(), FaqActionDTO::class.java) else businessBridge.gson.fromJson(
                arg as? String, FaqActionDTO::class.java
            )
        } catch (e: Exception) {
            // A null or unparseable argument ends the action with no effect.
            null
        } ?: return

        // Any other action value matches no branch and does nothing.
        when (action.action) {
            "csOnline" -> businessBridge.onlineCustomerServiceLauncher?.invoke(action)
            "qiyuOnline" -> businessBridge.onlineCustomerServiceLauncher?.invoke(action)
        }
    }
}
