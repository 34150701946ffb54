/*
 * Starts SplashActivity on a fresh install and waits until the latest dialog is a
 * PrivacyAgreementDialog. It then calls onClick on the clickable span over 《隐私政策》. From the
 * activity's shadow it reads the intent that was started and checks the target class, the title
 * extra, and that the url holds the privacy_agreement_path resource.
 */
package cn.net.evdavan.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** On a fresh install the first-run privacy dialog's 《隐私政策》 opens the privacy agreement in GeneralActivity. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAgreementLinkTest {

    @Test
    fun tappingThePrivacyPolicyOpensIt() {
        // Backend and controller are torn down in finally, so a failed assertion does not leave
        // them running.
        val backend = Backend().start()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        try {
            RunApp.idleUntil { ShadowDialog.getLatestDialog() is PrivacyAgreementDialog }
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
            val text = message.text as Spanned
            val at = text.indexOf("《隐私政策》")
            // The span is looked up at the first character of the title. single fails the test if
            // no span, or more than one, covers that character.
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(message)
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(GeneralActivity::class.java.name, started.component?.className)
            assertEquals("隐私政策", started.getStringExtra("title"))
            assertTrue(started.getStringExtra("url")!!.contains(message.context.getString(R.string.privacy_agreement_path)))
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
