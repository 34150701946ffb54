/*
 * Closes the mask dialog, then uses the same parsed parameters to optionally navigate, open a
 * window and emit an event, each step triggered only by its own non-blank field.
 */
package cn.net.evdavan.ui.component.web

import android.util.Log
import androidx.fragment.app.Fragment
import org.json.JSONObject

internal class DismissMaskAction(
    private val dialogFragment: WebNativeFragmentDialog,
    private val businessBridge: BusinessBridge,
    private val arg: Any?
) : () -> Unit {
    override fun invoke() {
        // Follow-up actions target the dialog's parent fragment, falling back to the dialog itself
        // when it has none.
        val parentFragment: Fragment = dialogFragment.parentFragment ?: dialogFragment
        val param = try {
            if (arg is JSONObject) businessBridge.gson.fromJson(arg.toString(), BusinessBridge.DismissMaskParam::class.java) else businessBridge.gson.fromJson(
                arg as? String, BusinessBridge.DismissMaskParam::class.java
            )
        } catch (e: Exception) {
            null
        }

        // A failed parse leaves all three fields empty, so only the dismissal happens.
        val navUrl: String = param?.navUrl ?: ""
        val winOpenUrl = param?.winOpenUrl ?: ""
        val emitName = param?.emitName ?: ""

        // One JSONObject is shared across the steps, so a later payload still carries earlier
        // keys; for example, the emit payload also holds url and option.
        val obj = JSONObject()
        // Uses state-loss-tolerant dismissal, which does not throw after the fragment's state is
        // saved.
        dialogFragment.dismissAllowingStateLoss()
        if (navUrl.isNotBlank()) {
            obj.put("url", navUrl)
            obj.put("option", param?.navOpt ?: "")
            businessBridge.navigateTo(parentFragment, obj.toString())
        }
        if (winOpenUrl.isNotBlank()) {
            obj.put("url", winOpenUrl)
            obj.put("option", param?.winOpenOpt ?: "")
            WindowBridge(parentFragment).open(obj.toString())
        }
        if (emitName.isNotBlank()) {
            obj.put("name", emitName)
            obj.put("args", param?.emitArg ?: "")
            Log.d("----->", "emit 是否为null, ${businessBridge.emitter == null}")
            businessBridge.emitter?.emit(obj.toString())
        }
    }
}
