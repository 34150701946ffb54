/*
 * Runs two shop returns for two leases of one user in a single activity session. The first return
 * goes from the return screen to its shop-list dialog, is confirmed with 确认归还 and then in the tips
 * dialog, and lands back on home. The second return must reach its own shop-list dialog again, and
 * exactly one such dialog may be showing.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shop-return map hears only its own return: a second one in a session still reaches its shop list. */
@RunWith(RobolectricTestRunner::class)
class ReturnBatteryShopListTest {

    @Test
    fun aSecondShopReturnInOneSessionReachesItsShopList() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000020")
        // Two separate leases, one for each return, so that each navigation uses its own rentNo.
        val orders = List(2) { backend.state.lease(user.token) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val nav = controller.get().findNavController(R.id.fragment)
            // getShownDialogs keeps every dialog shown so far, so the list is narrowed to those
            // still showing.
            fun shopList() = ShadowDialog.getShownDialogs().filterIsInstance<ReturnBatteryShopListDialog>().filter { it.isShowing }
            // Flattens a view tree into a list that holds the root and every descendant.
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

            // An empty batteryModel is passed as the argument for the return screen.
            nav.navigate(R.id.returnBatteryFragment, bundleOf("rentNo" to orders[0].rentNo, "batteryModel" to ""))
            RunApp.idleUntil { shopList().isNotEmpty() }
            // single() fails if the dialog shows no view or more than one view with that text.
            views(shopList().single().window!!.decorView).single { (it as? TextView)?.text == "确认归还" }.performClick()
            RunApp.idleUntil { (ShadowDialog.getLatestDialog() as? CommonTipsDialog)?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            // Reaching home shows that the first return finished before the second one starts.
            RunApp.idleUntil { nav.currentDestination?.id == R.id.homeFragment }

            nav.navigate(R.id.returnBatteryFragment, bundleOf("rentNo" to orders[1].rentNo, "batteryModel" to ""))
            RunApp.idleUntil { shopList().isNotEmpty() }
            assertEquals(R.id.returnBatteryFragment, nav.currentDestination?.id)
            // A second showing dialog, such as one raised again by the first return, would make
            // this 2.
            assertEquals(1, shopList().size)
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
