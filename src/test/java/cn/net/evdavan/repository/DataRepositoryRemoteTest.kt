/*
 * Runs DataRepository against the test backend over the real Retrofit and OkHttp stack. It covers
 * SMS login and the token header, error envelopes, the logged-out signal, falling back to the
 * backup host, the Room user table, and buried log sending. Each test gets a fresh backend, store
 * and repository, and the backend is shut down after it.
 */
package cn.net.evdavan.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.net.URI

/** The repository over the real Retrofit/OkHttp stack, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DataRepositoryRemoteTest {

    private val backend = Backend().start()
    private val local = LocalData(ApplicationProvider.getApplicationContext())
    private val repository = RemoteData(ServiceGenerator()).let { remote ->
        val iot = IOTCabinetOperate(remote, local)
        DataRepository(remote, local, iot, GlobalRepository(), ExchangeManager(remote, iot))
    }
    private val phone = "13800000000"

    @After
    fun stop() = backend.shutdown()

    private fun login(): Resource<*> = runBlocking {
        repository.requestSendSms(phone, null, null)
        // The code is read from the backend's state, so login always uses the one it issued for
        // this phone.
        repository.requestPhoneLogin(phone, backend.state.smsCodes.getValue(phone))
    }

    @Test
    fun smsLoginStoresTheUserAndTheNextCallCarriesItsToken() = runBlocking {
        val token = (login().data as LoginDTO.Login).token!!
        // The user is saved before the masked-phone call, and the last assertion reads that call's
        // token header.
        repository.saveUserPO(UserPO(token, phone))

        assertEquals(token, repository.getUserPO()?.token)
        // Phone 13800000000 comes back as 138****0000, keeping the first three and last four
        // digits.
        assertEquals("138****0000", repository.fetchUserMask().data?.mobilePhone)
        assertEquals(token, backend.api.received.last().getHeader("token"))
    }

    @Test
    fun businessErrorEnvelopeBecomesAnErrorWithItsMessage() = runBlocking {
        repository.requestSendSms(phone, null, null)
        // 000000 is not the issued code, so the backend's business error arrives with its message
        // as safeErrorMessage.
        val wrongCode = repository.requestPhoneLogin(phone, "000000")
        assertTrue(wrongCode is Resource.DataError)
        assertEquals(ErrorType.BUSINESS, wrongCode.errorType)
        assertEquals("验证码错误", wrongCode.safeErrorMessage)

        // After deleteAll the call must report not_login. Idling the main looper lets
        // loginInvalidTag's value be read as true.
        repository.deleteAll()
        val loggedOut = repository.fetchUserMask()
        assertEquals("not_login", loggedOut.status)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(RemoteData.loginInvalidTag.value!!.first)
    }

    @Test
    fun smsFallsBackToTheBackupLineAndTheLoginFollowsIt() {
        // Only the host of Constants.baseHost is marked down, yet login must still succeed.
        backend.api.downHosts += URI(Constants.baseHost).host
        val token = (login().data as LoginDTO.Login).token
        // The token must match the single user the backend holds, and the last request must have
        // gone to the backup auth host.
        assertEquals(backend.state.users.keys.single(), token)
        assertEquals("auth-secondary.example", backend.api.received.last().getHeader("Host"))
    }

    @Test
    fun roomKeepsTheUserUntilDeleted() = runBlocking {
        local.saveUserPO(UserPO("t1", phone, "138****0000"))
        // Equality after the Room round trip shows that all three values are kept.
        assertEquals(UserPO("t1", phone, "138****0000"), local.getUserPO())
        local.deleteAllUser()
        assertNull(local.getUserPO())
    }

    @Test
    fun buriedLogFromAPageWhoseQueryHasAParameterWithoutAValueStillGoesOut() = runBlocking {
        // The query parameter flag has no value. The finally block resets the shared url so later
        // tests start clean. The assertion checks that the report still arrived with accessParam
        // unchanged.
        GlobalRepository.schemeWebUrl.value = true to "https://h5.example/p?from=push&flag"
        try {
            repository.sendBuriedLog("t1", "page", "browse", "1", "ok", "0", "0", "", "{\"a\":1}")
        } finally {
            GlobalRepository.schemeWebUrl.value = false to null
        }
        val sent = backend.state.reports.single { it.first.endsWith("log/buriedLog/save") }.second
        assertEquals("{\"a\":1}", sent["accessParam"])
    }
}
