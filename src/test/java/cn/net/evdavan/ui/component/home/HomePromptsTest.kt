/*
 * Runs four home-screen flows on MainActivity, started through RunApp against a fresh Backend for
 * each test, and finds dialogs by the text they contain. The helpers find the single HomeFragment
 * inside the nav host and collect every TextView text under a view tree; shown filters
 * Robolectric's shown dialogs with them. The flows are activating a day-pool order at a cabinet, a
 * notification prompt that shows once, an NFC open that sends an exchange for the tag's cabinet,
 * and an NFC open with no order that leaves nothing behind for a later order fetch.
 */
package cn.net.evdavan.ui.component.home

import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.BackendState
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home prompts on the real MainActivity against the stand-in: day-pool activate-and-take, notifications, NFC exchange (and none without an order). */
@RunWith(RobolectricTestRunner::class)
class HomePromptsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = Backend().start()

    @After
    fun stop() = backend.shutdown()

    /**
     * single fails if the nav host holds no HomeFragment or more than one.
     */
    private fun home(started: RunApp.Started) = started.main.supportFragmentManager.findFragmentById(R.id.fragment)!!
        .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Depth first: a TextView yields its own text, a ViewGroup yields the texts of all its
     * children in order, and any other view yields nothing. Buttons are TextViews, so their labels
     * count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches each shown dialog's decor view; window!! throws for a dialog that has no window.
     */
    private fun shown(text: String): List<Dialog> = ShadowDialog.getShownDialogs().filter { text in texts(it.window!!.decorView) }

    @Test
    fun aPassedPreCheckActivatesTheOrderAtTheCabinetAndOffersToTake() {
        // The day-pool order is added after login so it carries that user's token.
        backend.state.dayPoolOrders += BackendState.DayPoolOrder("S1", RunApp.logIn(backend, "13800000010").token)
        val started = RunApp.start(backend)
        try {
            val orders = home(started).orderViewModel
            RunApp.idleUntil { !orders.dayPoolOrderList.value.isNullOrEmpty() }
            // Called on the view model directly, skipping the UI; the devId given here must reach
            // the active request.
            orders.checkOrderBeforeActive("S1", "MEITUAN", devId = "CAB0001")
            RunApp.idleUntil { shown("我已阅读并同意激活协议").isNotEmpty() }
            val agreement = shown("我已阅读并同意激活协议").single() as AlertDialog
            (agreement.findViewById<ViewGroup>(android.R.id.custom)!!.getChildAt(0) as CheckBox).isChecked = true
            agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            RunApp.idleUntil { ShadowDialog.getLatestDialog() is CommonTipsDialog }

            // single requires exactly one active request. The body is cloned so that reading it
            // leaves the recorded buffer untouched.
            val active = backend.api.received.single { it.requestUrl!!.encodedPath.endsWith("order/dayPoolOrder/active") }
            assertTrue(active.body.clone().readUtf8().contains("\"devId\":\"CAB0001\""))
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("激活成功", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("立即取电", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
        } finally {
            started.controller.destroy()
        }
    }

    @Test
    fun aFreshInstallWithNotificationsOffShowsThePromptOnce() {
        // Notifications are turned off before the app starts, so the prompt comes up on launch.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        RunApp.logIn(backend, "13800000011")
        val started = RunApp.start(backend)
        try {
            val message = "请尽快开启通知权限，避免错过电量过低提醒！"
            RunApp.idleUntil { shown(message).isNotEmpty() }
            (shown(message).single() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
            // After the prompt is dismissed, a second check must not raise a new one: the count
            // stays 1 and that one dialog is no longer showing.
            home(started).checkNotificationPermission(started.main)
            RunApp.idleUntil(1)
            assertEquals(1, shown(message).size)
            assertFalse(shown(message).single().isShowing)
        } finally {
            started.controller.destroy()
        }
    }

    @Test
    fun anNfcOpenWithAnOrderSendsTheExchangeAtTheTagsCabinet() {
        val rentNo = backend.state.lease(RunApp.logIn(backend, "13800000012").token).rentNo
        val started = RunApp.start(backend)
        try {
            // newIntent hands the NFC extras to the running activity, as a reopen of the app
            // would.
            started.controller.newIntent(Intent().putExtra("OpenAppType", "NFC").putExtra("OpenAppCabinetId", "CAB0002"))
            val nav = started.main.findNavController(R.id.fragment)
            RunApp.idleUntil { nav.currentDestination?.id == R.id.cabinetOperateResultFragment }

            // Each command is reduced to its operate, rent number and cabinet, and duplicates are
            // dropped. Several stored entries for the same command therefore count once, and the
            // list must hold only an exchange at the tag's cabinet.
            val commands = backend.state.commands.values.map { listOf(it.operate, it.rentNo, it.cabinetId) }.distinct()
            assertEquals(listOf(listOf("exchange", rentNo, "CAB0002")), commands)
            assertEquals(R.id.cabinetOperateResultFragment, nav.currentDestination?.id)
        } finally {
            started.controller.destroy()
        }
    }

    @Test
    fun anNfcOpenWithNoOrderLeavesNoCabinetForALaterOrderListFetch() {
        val user = RunApp.logIn(backend, "13800000013")
        val started = RunApp.start(backend)
        try {
            val orders = home(started).orderViewModel
            started.controller.newIntent(Intent().putExtra("OpenAppType", "NFC").putExtra("OpenAppCabinetId", "CAB0002"))
            // Waits until every home request has passed, so the NFC open has been handled while
            // the user has no order.
            RunApp.idleUntil { orders.homeRequestMap.value!!.values.all { it == HomeUrlRequestState.PASS } }
            // The order is created only now, after the NFC open, so the fetch below finds it; no
            // command may follow from it.
            val rentNo = backend.state.lease(user.token).rentNo
            orders.fetchOrderList()
            RunApp.idleUntil { orders.orderListLiveData.value?.data?.any { it.rentNo == rentNo } == true }
            // Extra idle passes give any kept cabinet id the chance to send an exchange before the
            // checks.
            RunApp.idleUntil(2)

            assertTrue(backend.state.commands.isEmpty())
            assertEquals(R.id.homeFragment, started.main.findNavController(R.id.fragment).currentDestination?.id)
        } finally {
            started.controller.destroy()
        }
    }
}
