/*
 * Runs the real MainActivity against a local Backend where one user holds two leases, one with
 * status "returnStay" and one with battery status "returnApply". It checks that each card's cancel
 * button posts its own cancel type. For each card, the test scrolls the card into view, finds its
 * button by walking the card's view tree, clicks it and confirms the tips dialog. It then waits
 * for that request to arrive before it moves to the next card. Requests are read back from the
 * backend's record, so card order is never assumed.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home cards' two "取消退租" buttons: a retention stay cancels as stayingCancel, a shop return as artificialCancel. */
@RunWith(RobolectricTestRunner::class)
class OrderCardCancelQuitTest {

    @Test
    fun eachCancelButtonSendsItsOwnReason() {
        val backend = Backend().start()
        val phone = "13800000005"
        val user = RunApp.logIn(backend, phone)
        // Both leases belong to the same token, so the home list shows two cards; the later wait
        // for an item count of 2 depends on this.
        val staying = backend.state.lease(user.token).apply { status = "returnStay" }
        val manual = backend.state.lease(user.token).apply { batteryStatus = "returnApply" }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Recursively collects every ActionButton whose label view reads 取消退租; the single()
            // call below fails if a card shows none or more than one.
            fun cancelButtons(view: View): List<View> = when {
                view is ActionButton && view.findViewById<TextView>(R.id.label).text == "取消退租" -> listOf(view)
                view is ViewGroup -> (0 until view.childCount).flatMap { cancelButtons(view.getChildAt(it)) }
                else -> emptyList()
            }
            // The body is cloned so that reading it leaves the recorded buffer intact for later
            // calls of sent(); prefixing a dummy URL lets HttpUrl parse the form body, so
            // "rentNo=R1&type=stayingCancel" becomes ("R1", "stayingCancel").
            fun sent() = backend.api.received.filter { it.path!!.endsWith("order/return/cancelApply") }
                .map { "http://form/?${it.body.clone().readUtf8()}".toHttpUrl().run { queryParameter("rentNo") to queryParameter("type") } }
            RunApp.idleUntil { controller.get().findViewById<RecyclerView>(R.id.home_order_list)?.adapter?.itemCount == 2 }
            val list = controller.get().findViewById<RecyclerView>(R.id.home_order_list)
            for (i in 0..1) {
                // A view holder exists only for a laid-out position, so the card is scrolled into
                // place before it is looked up.
                list.scrollToPosition(i)
                RunApp.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
                cancelButtons(list.findViewHolderForAdapterPosition(i)!!.itemView).single().performClick()
                RunApp.idleUntil { (ShadowDialog.getLatestDialog() as? CommonTipsDialog)?.isShowing == true }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
                // Waiting for i + 1 requests keeps the second click from starting before the first
                // cancel has reached the backend.
                RunApp.idleUntil { sent().size == i + 1 }
            }
            // The expected pairs are compared as a set because the two cards may be listed in
            // either order.
            assertEquals(setOf(staying.rentNo to "stayingCancel", manual.rentNo to "artificialCancel"), sent().toSet())
        } finally {
            // Runs even when an assertion fails, so the activity and the backend port are released
            // for the next test.
            controller.destroy()
            backend.shutdown()
        }
    }
}
