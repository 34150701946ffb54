/*
 * Starts the app logged in with a certified account and no-code leasing enabled for city 1, then
 * opens a no-code lease link through SplashActivity. The intent Splash starts is handed to the
 * running MainActivity with newIntent, as it would be for a link opened while the app runs. The
 * test picks the first battery type in the NoCodeCabinetSelectDialog and taps 购买套餐. It then waits
 * for a WebNativeFragment whose url carries the lease page and the link's activity id and type.
 */
package cn.net.evdavan.ui.component.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.SplashActivity
import cn.net.evdavan.ui.component.web.WebNativeFragment
import cn.net.evdavan.ui.dialog.NoCodeCabinetSelectDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A no-code lease SMS link opened while the app runs: the picker, then 购买套餐 opens the lease page with the link's activity. */
@RunWith(RobolectricTestRunner::class)
class SmsLinkNoCodeLeaseTest {

    @Test
    fun theLinksActivityReachesTheLeasePage() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000021")
        // Set before start, together with the city in noCodeCities, so the account meets both
        // conditions when the link is handled.
        backend.state.account(user.token).certification = "success"
        backend.state.noCodeCities += "1"
        val started = RunApp.start(backend)
        try {
            val link = Uri.parse("syvivio://open?sourceType=msg&businessType=noCodeLease&activityId=A77&activityType=newUser")
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
            var next: Intent? = null
            // Idles until Splash has started its next activity; that intent carries the link on to
            // MainActivity.
            RunApp.idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
            started.controller.newIntent(next!!)
            val picker = { ShadowDialog.getLatestDialog() as? NoCodeCabinetSelectDialog }
            // picker reads the latest dialog again on each call; this waits until the dialog
            // exists and its type list has bound a first row.
            RunApp.idleUntil { picker()?.findViewById<RecyclerView>(R.id.rv_battery_type)?.getChildAt(0) != null }
            picker()!!.findViewById<RecyclerView>(R.id.rv_battery_type).getChildAt(0).performClick()
            picker()!!.findViewById<View>(R.id.tv_buy_combo).performClick()

            // Null until the nav host's primary fragment is a WebNativeFragment whose web view has
            // a url.
            val page = { (started.main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.primaryNavigationFragment as? WebNativeFragment)?.webView()?.url }
            RunApp.idleUntil { page() != null }
            val url = page()!!
            // The url is the failure message, so a mismatch shows what was actually loaded.
            assertTrue(url, url.contains("leaseConfirm.html") && url.contains("activityId=A77") && url.contains("activityType=newUser"))
        } finally {
            started.controller.destroy()
            backend.shutdown()
        }
    }
}
