/*
 * Builds a ChangePhoneViewModel whose repository talks to a MockWebServer, and records every
 * request's path and body. The server answers checkNewPhone with status new_phone_already_promoted
 * and answers every other path with success and the new phone as data. The test sends a code to
 * the new phone, checks that the SMS request named the phone and "changePhone", and then submits a
 * code. The reply must reach newPhoneInfo as a DataError that carries the server's status and
 * message. The field order matters: the server starts before the view model's initializer reads
 * its URL.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.IOTCabinetOperate
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Change phone, step 2, against a server that knows the new phone as promoted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChangePhoneStepsTest {

    private val newPhone = "13900000000"
    private val sent = mutableListOf<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading the body consumes it; the text is kept only in the log of sent requests.
                val body = request.body.readUtf8()
                sent += "${request.path} $body"
                // Matched by path suffix, so any prefix the base URL adds does not matter.
                val answer = if (request.path!!.endsWith("checkNewPhone"))
                    """{"status":"new_phone_already_promoted","message":"已绑定推广关系"}"""
                else """{"status":"SUCCESS","message":"成功","data":"$newPhone"}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        start()
    }

    private val viewModel = run {
        System.setProperty("evdavan.baseHost", server.url("").toString().trimEnd('/'))
        val remote = RemoteData(ServiceGenerator())
        val local = LocalData(ApplicationProvider.getApplicationContext())
        val iot = IOTCabinetOperate(remote, local)
        ChangePhoneViewModel(DataRepository(remote, local, iot, GlobalRepository(), ExchangeManager(remote, iot)))
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Idles the main looper up to 100 times 50 ms apart and returns the first non-null value,
     * otherwise fails with the request log.
     */
    private fun <T> await(liveData: LiveData<T>): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer; sent: $sent")
    }

    @Test
    fun theCodeGoesToTheNewPhoneAndAPromotedPhoneComesBackAsThatStatus() {
        viewModel.sendSms(newPhone)
        assertTrue(await(viewModel.smsSendSuccess) is Resource.Success)
        // The log string is the failure message, so a mismatch shows what was actually sent.
        assertTrue(sent.toString(), sent.any { it.contains("message/sms/send") && it.contains(newPhone) && it.contains("changePhone") })

        viewModel.changePhone(newPhone, "123456")
        val answer = await(viewModel.newPhoneInfo)
        // A non-success status in a JSON reply must come back as DataError rather than a network
        // error.
        assertTrue(answer is Resource.DataError)
        assertEquals("new_phone_already_promoted", answer.status)
        assertEquals("已绑定推广关系", answer.message)
    }
}
