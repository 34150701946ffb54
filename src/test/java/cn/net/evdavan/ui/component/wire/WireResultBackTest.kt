/*
 * Opens the wire page and waits for its first order-list request. It then navigates to the result
 * page with a success result and clicks that page's last text view. The backend keeps every
 * request it received, so the test counts orderList calls before and after the click. Going back
 * must land on the wire page, which must ask for its orders again.
 */
package cn.net.evdavan.ui.component.wire

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A page hands its result back to the page below through previousBackStackEntry: the wire result reaches the wire page. */
@RunWith(RobolectricTestRunner::class)
class WireResultBackTest {

    @Test
    fun aTakeResultHandedBackMakesTheWirePageReloadItsOrders() {
        val backend = Backend().start()
        val phone = "13800000002"
        val user = RunApp.logIn(backend, phone)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            val nav = main.findNavController(R.id.fragment)
            // Matches requests by path suffix, so calls to the main line and to the backup hosts
            // both count, even though their paths carry a line prefix.
            fun orderListCalls() = backend.api.received.count { it.requestUrl!!.encodedPath.endsWith("order/wire/user/orderList") }
            nav.navigate(R.id.wireFragment, bundleOf("companyIdList" to intArrayOf(1)))
            RunApp.idleUntil { orderListCalls() > 0 }
            nav.navigate(WireFragmentDirections.actionWireFragmentToWireResultFragment("取线成功", null, "success"))
            RunApp.idleUntil(2)
            // The baseline is taken only after the result page has settled, so every list load
            // from the first visit is already counted in it.
            val before = orderListCalls()
            val page = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.primaryNavigationFragment as WireResultFragment
            // The back button is taken to be the last child of the result page's root view; a
            // layout that adds a view after it would make this click something else.
            val texts = page.requireView() as ViewGroup
            (texts.getChildAt(texts.childCount - 1) as TextView).performClick() // 返回

            // Waiting for the count to rise, instead of idling a set number of times, lets the
            // reload arrive whenever the back-stack result is handled.
            RunApp.idleUntil { orderListCalls() > before }
            assertEquals(R.id.wireFragment, nav.currentDestination?.id)
            assertTrue(orderListCalls() > before)
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
