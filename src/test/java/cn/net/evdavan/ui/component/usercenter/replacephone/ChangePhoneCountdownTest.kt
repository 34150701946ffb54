/*
 * Opens the change-phone screen without signing in, enters a new phone and taps the code button.
 * The button must turn disabled with a "Ns重新获取" label, while the backend stores a code for that
 * phone. The main looper's clock is then advanced. After 30 s the button is still locked; after 31
 * more seconds it is enabled again and shows the fetch_sms string.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Looper
import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Change phone, step 2 on its screen: a sent code locks the resend button for the countdown, then frees it. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneCountdownTest {

    @Test
    fun aSentCodeLocksResendUntilTheCountdownEnds() {
        val backend = Backend().start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            main.findNavController(R.id.fragment).navigate(R.id.changePhoneFragment)
            // Lets 1 s pass so the navigation finishes before the fragment is looked up.
            RunApp.idleUntil(1)
            val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.fragments.filterIsInstance<ChangePhoneFragment>().single()
            fragment.binding.newPhone.setText("13900000000")
            val resend = fragment.binding.getVerifyCode
            assertTrue(resend.isEnabled)

            resend.performClick()
            // Disabling is the first visible sign that the request succeeded; the backend check
            // comes after it.
            RunApp.idleUntil { !resend.isEnabled }
            assertTrue(backend.state.smsCodes.containsKey("13900000000"))
            // The label is passed as the failure message, so a wrong format shows its actual text.
            assertTrue(resend.text.toString(), resend.text.matches(Regex("\\d+s重新获取")))

            // idleFor advances the paused looper's clock and runs what falls due, so the countdown
            // ticks without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertFalse(resend.isEnabled)
            // The two advances total 61 s; the countdown must end after the 30 s mark and no later
            // than the 61 s mark.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            assertTrue(resend.isEnabled)
            assertEquals(main.getString(R.string.fetch_sms), resend.text.toString())
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
