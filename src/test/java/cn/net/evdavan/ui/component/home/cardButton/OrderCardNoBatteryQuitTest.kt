/*
 * Seeds one lease whose battery number is null, whose battery status is "deposit" and whose
 * remaining days are -3. From the home card the test clicks 退租 and reads the notice, which must
 * state the 3 overdue days. It then presses the positive button and waits until the backend has
 * marked the order "finish". Finally it checks that exactly one no-battery self-return request was
 * sent, and that it carried this order's rentNo.
 */
package cn.net.evdavan.ui.component.home.cardButton

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An overdue order whose battery is stored: 退租 on its card, the notice, 继续退租 ends the lease with no battery. */
@RunWith(RobolectricTestRunner::class)
class OrderCardNoBatteryQuitTest {

    @Test
    fun overdueStoredOrderQuitsWithoutBattery() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000008")
        val order = backend.state.lease(user.token).apply { batteryNo = null; batteryStatus = "deposit" }
        // A remaining-day count of -3 is what the notice below is expected to render as 逾期3天.
        backend.state.rentRemainDays[order.rentNo] = -3
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Recursive search for ActionButtons labelled 退租; single() below fails if the card has
            // none or two.
            fun quit(view: View): List<View> = when {
                view is ActionButton && view.findViewById<TextView>(R.id.label).text == "退租" -> listOf(view)
                view is ViewGroup -> (0 until view.childCount).flatMap { quit(view.getChildAt(it)) }
                else -> emptyList()
            }
            // A lambda instead of a value, because the list may not exist yet when the activity
            // first starts; the wait below tolerates null.
            val list = { controller.get().findViewById<RecyclerView>(R.id.home_order_list) }
            RunApp.idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
            quit(list().findViewHolderForAdapterPosition(0)!!.itemView).single().performClick()
            RunApp.idleUntil { (ShadowDialog.getLatestDialog() as? BigIconCommonDialog)?.isShowing == true }
            val notice = ShadowDialog.getLatestDialog() as BigIconCommonDialog
            // The whole message is compared, so any change to the notice's wording or line break
            // fails here.
            assertEquals("确认退租？\n订单已逾期3天，退租后押金将原路退回", notice.findViewById<TextView>(android.R.id.message).text.toString())
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Polls the backend's own order object, which the self-return request changes, rather
            // than any screen state.
            RunApp.idleUntil { order.status == "finish" }
            // The body is cloned and parsed as a URL query, as in the cancel test, to pull out
            // rentNo.
            val sent = backend.api.received.filter { it.path!!.endsWith("order/rent/nobattery/selfReturn") }
                .map { "http://form/?${it.body.clone().readUtf8()}".toHttpUrl().queryParameter("rentNo") }
            // A list, not a set, so a repeated request also fails.
            assertEquals(listOf(order.rentNo), sent)
            assertEquals("finish", order.status)
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
