/*
 * Builds the login presenter by hand with its repository graph, and points the base host at a port
 * where nothing listens while a Backend runs. The test passes only if SMS sending and phone login
 * still reach that Backend by another route. A dynamic proxy stands in for the login view: it
 * records every view method the presenter calls, and that record is what the assertions check. The
 * SMS step is polled on the main looper. Login is awaited directly because it suspends.
 */
package cn.net.evdavan.ui.component.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.IOTCabinetOperate
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import cn.net.evdavan.util.statistics.CosBuriedPoint
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFailoverTest {

    @Test
    fun smsCodeAndLoginGoToTheBackupLineWhenTheMainLineIsDown() {
        val backend = Backend().start()
        // The property is set before ServiceGenerator is constructed below, so that the generator
        // sees the dead host.
        System.setProperty("evdavan.baseHost", "http://127.0.0.1:1") // nothing listens: the main line is down
        val context = ApplicationProvider.getApplicationContext<Application>()
        val remote = RemoteData(ServiceGenerator())
        val local = LocalData(context)
        val iot = IOTCabinetOperate(remote, local)
        val repository = DataRepository(remote, local, iot, GlobalRepository(), ExchangeManager(remote, iot))
        val presenter = LoginViewPresenter(repository, CosBuriedPoint(repository, LocationRepository(context, remote, local)))
        val phone = "13800000000"
        val calls = mutableListOf<String>()
        // Each call on the view is logged by name; getInputPhone answers with the test phone and
        // every other method gets null.
        presenter.setView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILoginView::class.java)) { _, method, _ ->
            calls += method.name
            if (method.name == "getInputPhone") phone else null
        } as ILoginView)

        presenter.personSendSms()
        // Up to 100 passes 50 ms apart, about 5 s; return@repeat skips only the rest of that pass,
        // so later passes just idle the looper without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("showSmsCountDown" in calls) return@repeat
            Thread.sleep(50)
        }
        // The failure message lists every recorded view call, which shows how far the presenter
        // got.
        assertTrue(calls.toString(), "showSmsCountDown" in calls)

        // Uses the code the backend stored for this phone when it handled the SMS; getValue throws
        // if no code was stored.
        runBlocking { presenter.personPhoneLogin(phone, backend.state.smsCodes.getValue(phone)) }
        assertTrue(calls.toString(), "showLoginSuccess" in calls)
        presenter.clean()
        backend.shutdown()
    }
}
