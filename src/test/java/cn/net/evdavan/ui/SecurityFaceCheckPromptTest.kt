/*
 * Logs a user in and adds the token to the backend's securityChecks, so the server answers
 * not_security for that user. It then starts MainActivity and waits until the latest dialog is a
 * FaceVerifyTipsDialog. The dialog must be showing, with the 安全验证 title and the face check
 * message.
 */
package cn.net.evdavan.ui

import android.widget.TextView
import backend.Backend
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A server answer "not_security" (the user must pass the security face check) raises MainActivity's prompt. */
@RunWith(RobolectricTestRunner::class)
class SecurityFaceCheckPromptTest {

    @Test
    fun aNotSecurityAnswerRaisesTheFaceCheckPrompt() {
        val backend = Backend().start()
        val phone = "13800000001"
        val user = RunApp.logIn(backend, phone)
        // Added before the activity is built, so the first requests MainActivity makes already get
        // not_security.
        backend.state.securityChecks += user.token
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // idleUntil returns only once the condition holds, which is what the cast on the next
            // line relies on.
            RunApp.idleUntil { ShadowDialog.getLatestDialog() is FaceVerifyTipsDialog }
            val dialog = ShadowDialog.getLatestDialog() as FaceVerifyTipsDialog
            assertTrue(dialog.isShowing)
            assertEquals("安全验证", shadowOf(dialog).title.toString())
            assertEquals("为了您的账户安全，请先完成人脸验证", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
