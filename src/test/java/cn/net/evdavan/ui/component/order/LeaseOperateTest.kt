/*
 * Builds a real repository graph against a local Backend and runs LeaseOperate.lease on a
 * view-less fragment. With scan-cabinet support on and no other lease path available, the run must
 * end by starting ScannerActivity, and only two endpoints may be asked. The other two tests drive
 * AgreementDialog.showSuspend: one checks that a back key cancels the waiting coroutine and closes
 * the dialog, and the other checks that recreating the activity removes the dialog's fragment.
 * Each test gets its own instance, so it also gets its own Backend and MainScope; the After method
 * cancels the scope and shuts the backend down.
 */
package cn.net.evdavan.ui.component.order

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.IOTCabinetOperate
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.ui.component.agreement.AgreementDialog
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import cn.net.evdavan.util.statistics.CosBuriedPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** A lease tries the no-scan lease, then the fast lease, and falls back to scanning a cabinet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LeaseOperateTest {

    /**
     * The backend is started in a field initializer, so it is already running before any
     * repository object below is built.
     */
    private val backend = Backend().start()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val local = LocalData(context)
    private val remote = RemoteData(ServiceGenerator())
    private val global = GlobalRepository()
    /**
     * One IOTCabinetOperate instance is shared by DataRepository and ExchangeManager.
     */
    private val repository = IOTCabinetOperate(remote, local).let { DataRepository(remote, local, it, global, ExchangeManager(remote, it)) }
    private val location = LocationRepository(context, remote, local)
    /**
     * MainScope dispatches on the main looper, so the launched coroutines progress only while the
     * test idles that looper.
     */
    private val scope = MainScope()

    @After
    fun stop() {
        scope.cancel()
        backend.shutdown()
    }

    @Test
    fun closedNoScanLeaseAndNoCityForTheFastOneEndAtTheCabinetScanner() {
        val phone = "13800000002"
        runBlocking {
            // Sending the SMS first makes the backend hold a code for this phone, which the login
            // on the next line reads back.
            repository.requestSendSms(phone, null, null)
            val login = repository.requestPhoneLogin(phone, backend.state.smsCodes.getValue(phone))
            // The cast fails if the login answer is not a LoginDTO.Login; saving the token makes
            // later lease requests authenticated.
            repository.saveUserPO(UserPO((login.data as LoginDTO.Login).token!!, phone))
        }
        repository.saveSupportScanCabinetConfig(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // A fragment with no view, added only by tag, gives LeaseOperate a host attached to an
        // activity.
        activity.supportFragmentManager.beginTransaction().add(fragment, "lease").commitNow()

        val operate = LeaseOperate(repository, global, location, CosBuriedPoint(repository, location))
        scope.launch { operate.lease(fragment, NoCodeEnterType.Coupon) }
        // nextStartedActivity consumes the recorded intent, so it is read once before polling and
        // then once after each idle, up to 100 times 50 ms apart.
        var started = shadowOf(activity).nextStartedActivity
        repeat(100) {
            if (started != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            started = shadowOf(activity).nextStartedActivity
        }

        // Keeps only the last path segment of each request, so "…/order/canLeasing" becomes
        // "canLeasing".
        val asked = backend.api.received.map { it.requestUrl!!.encodedPath.substringAfterLast("/") }
        // Only these three endpoints are compared, in order; fastRentGoodsType must be absent,
        // which means the fast lease stopped before it asked the server.
        assertEquals(listOf("canLeasing", "getNoCodeRentalBatteryInfo"), asked.filter { it in setOf("canLeasing", "getNoCodeRentalBatteryInfo", "fastRentGoodsType") })
        assertEquals("请使用扫码下单", global.toast.value)
        assertEquals(ScannerActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun backOnTheAgreementDialogEndsTheWaitingLease() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The job is kept so the test can check that the back key cancelled this coroutine.
        val job = scope.launch { AgreementDialog(tp = "ls").showSuspend(activity.supportFragmentManager) }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog fragment is found by the tag "AgreementDialog"; its dialog must already exist
        // after one idle.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog).dialog!!
        // Both the down and the up event are sent, as a real back press sends them.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRecreatedActivityClosesTheAgreementDialogInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        scope.launch { AgreementDialog(tp = "ls").showSuspend(controller.get().supportFragmentManager) }
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated activity has a new fragment manager; the dialog fragment must be gone from
        // it rather than restored.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("AgreementDialog"))
    }
}
