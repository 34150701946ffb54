/*
 * Drives OrderUtil.offLeaseTipsDialogSuspend from a coroutine on MainScope and clicks one button
 * of the AlertDialog it shows. It then reads the string the call resumes with. The step passed in
 * has one activity whose picture is blank or null, so the plain reminder is expected: positive
 * gives EVENT_OFF_LEASE and negative gives EVENT_CANCEL. Each decision gets its own
 * FragmentActivity and fragment, and the scope is cancelled after each test so no suspended call
 * outlives it.
 */
package cn.net.evdavan.util

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Which retention dialog an off-lease shows, and what its buttons decide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderUtilTest {

    private val scope = MainScope()

    @After
    fun stop() = scope.cancel()

    private fun step(activityImg: String?) = ReturnStepDTO.ReturnStepInfo(
        1, null, null, "退租后押金将原路退回", "确认退租？", null, null, null, null,
        listOf(ReturnStepDTO.ActivityInfo("a1", "spring_festival_return_stay_26", ReturnStepDTO.ExtraContent(activityImg, null)))
    )

    private fun decide(activityImg: String?, button: Int): String {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so the dialog code can reach its activity as
        // soon as the coroutine starts.
        activity.supportFragmentManager.beginTransaction().add(fragment, "off").commitNow()
        var decided: String? = null
        // The first idle runs the coroutine up to the shown dialog, where it suspends. The second
        // idle, after the click, lets it resume and set decided.
        scope.launch { decided = OrderUtil.offLeaseTipsDialogSuspend(fragment, step(activityImg)) }
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // If the click does not resume the call, decided is still null and this throws a
        // NullPointerException rather than returning a wrong answer.
        return decided!!
    }

    @Test
    fun withoutAnActivityPictureTheReminderDecidesQuitOrStay() {
        // A blank picture does not bring the activity dialog even at lease step 1.
        assertEquals(EVENT_OFF_LEASE, decide("", DialogInterface.BUTTON_POSITIVE))
        assertEquals(EVENT_CANCEL, decide(null, DialogInterface.BUTTON_NEGATIVE))
    }
}
