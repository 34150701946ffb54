/*
 * Checks CommonTipsDialog on a bare Activity under Robolectric. Each button must run only its own
 * callback and close the dialog. hideCancel must hide both the cancel button and the line
 * splitting it from confirm.
 */
package cn.net.evdavan.ui.dialog

import android.app.Activity
import android.app.Application
import android.view.View
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonTipsDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun eachButtonRunsItsOwnCallbackThenCloses() {
        val clicks = mutableListOf<String>()
        // A new dialog is built for each button because a click closes it; the loop order, confirm
        // then cancel, is the order the final list expects.
        for (button in listOf(R.id.tv_confirm, R.id.tv_cancel)) {
            val dialog = CommonTipsDialog(activity, "标题", "内容",
                tipsConfirm = { clicks += "confirm" }, tipsCancel = { clicks += "cancel" })
            dialog.show()
            dialog.findViewById<View>(button)!!.performClick()
            // This is checked straight after the click with no looper idle, so the dismissal must
            // happen within the click itself.
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("confirm", "cancel"), clicks)
    }

    @Test
    fun hideCancelLeavesOnlyConfirm() {
        val dialog = CommonTipsDialog(activity, "标题", hideCancel = true)
        dialog.show()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.vertical_split_line)!!.visibility)
    }
}
