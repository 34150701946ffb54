/*
 * Logs in, leases an order in backend state, starts MainActivity and waits for the first card of
 * the home order list. The test checks that the freeze box is visible and clicks the parent of the
 * 申请冻结 label. It then confirms the FreezeTipsDialog and waits until the backend order turns
 * freezing, with exactly one freeze request received.
 */
package cn.net.evdavan.ui.component.home

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.dialog.FreezeTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A renting order's card offers 申请冻结; confirming the dialog freezes the order. */
@RunWith(RobolectricTestRunner::class)
class OrderCardFreezeTest {

    @Test
    fun rentingCardFreezesItsOrder() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000007")
        val order = backend.state.lease(user.token)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // A lambda, so each call looks the list up again; the list may be missing until the
            // home page has laid out.
            val list = { controller.get().findViewById<RecyclerView>(R.id.home_order_list) }
            RunApp.idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
            val card = list().findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(View.VISIBLE, card.findViewById<View>(R.id.apply_freeze_box).visibility)
            // findViewsWithText matches any view whose text contains the word, ignoring case, so
            // single narrows it to the exact label. The click listener sits on the label's parent,
            // which is why the parent is clicked.
            val word = ArrayList<View>().also { card.findViewsWithText(it, "申请冻结", View.FIND_VIEWS_WITH_TEXT) }
                .single { (it as TextView).text == "申请冻结" }
            (word.parent as View).performClick()
            RunApp.idleUntil { (ShadowDialog.getLatestDialog() as? FreezeTipsDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as FreezeTipsDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // order is the backend's live object, so its status changes once the freeze request is
            // handled.
            RunApp.idleUntil { order.status == "freezing" }
            assertEquals("freezing", order.status)
            assertEquals(1, backend.api.received.count { it.path!!.endsWith("order/rent/freeze") })
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
