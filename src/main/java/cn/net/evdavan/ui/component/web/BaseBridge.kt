/*
 * Shared base for bridges tied to a fragment: it holds one Gson for parsing incoming arguments and
 * wraps callbacks so their exceptions are printed rather than thrown, whether they run on the
 * activity's UI thread, inline, or posted to the fragment's view.
 */
package cn.net.evdavan.ui.component.web

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import org.json.JSONObject

open class BaseBridge(internal val fragment: Fragment) {
    val gson: Gson = Gson()

    // Parses a JSONObject or a JSON string into T; null when parsing fails
    protected inline fun <reified T : Any> formJson(arg: Any?): T? {
        return try {
            val json = when (arg) {
                is JSONObject -> arg.toString()
                is String -> arg
                else -> null
            }
            // A non-string, non-JSONObject argument leaves json null, which Gson turns into a null
            // result rather than an exception.
            gson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    protected fun tryBlock(runUi: Boolean = true, action: () -> Unit) {
        if (runUi) {
            // A detached fragment has no activity, so the action is silently skipped.
            fragment.activity?.runOnUiThread {
                try {
                    action()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    protected fun tryPost(action: () -> Unit) {
        // With no view (not yet created or already destroyed) the action is dropped; otherwise it
        // runs later from the view's message queue.
        fragment.view?.post {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
