/*
 * Checks which line ExchangeManager sends an exchange through, read back from the static
 * ExchangeManager.exchangeLineType. The fields build the same object graph the app uses:
 * RemoteData and LocalData, IOTCabinetOperate over them, then DataRepository with ExchangeManager.
 * leasedRentNo gives each line test a logged-in user with a leased order. The tests then either
 * mark the main host down or pass an unknown rent number before calling exchange.
 */
package cn.net.evdavan.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.Backend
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Which line an exchange takes: IoT or normal, and on the normal one main or backup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ExchangeManagerTest {

    /**
     * Started in a field initializer, so each test gets its own Backend, because JUnit builds a
     * new instance per test; stop shuts it down after every test.
     */
    private val backend = Backend().start()
    private val local = LocalData(ApplicationProvider.getApplicationContext())
    private val remote = RemoteData(ServiceGenerator())
    private val iot = IOTCabinetOperate(remote, local)
    private val manager = ExchangeManager(remote, iot)
    private val repository = DataRepository(remote, local, iot, GlobalRepository(), manager)
    private val phone = "13800000001"

    @After
    fun stop() = backend.shutdown()

    /**
     * Sends the SMS, reads the code the Backend recorded for the phone, logs in with it and stores
     * the token as the current user. It then leases for that token and returns the rent number;
     * getValue throws if no code was recorded.
     */
    private fun leasedRentNo(): String = runBlocking {
        repository.requestSendSms(phone, null, null)
        val token = (repository.requestPhoneLogin(phone, backend.state.smsCodes.getValue(phone)).data as LoginDTO.Login).token!!
        repository.saveUserPO(UserPO(token, phone))
        backend.state.lease(token).rentNo
    }

    private fun exchange(rentNo: String) = runBlocking {
        manager.handleNormalExchange(rentNo, "CAB0001", false, latitude = "30.0", longitude = "120.0")
    }

    @Test
    fun aCabinetNotJoinedToIotTakesTheNormalLine() = runBlocking {
        // The cabinet is never joined to IoT here, so onNormal runs; each lambda returns a
        // different string so the result shows which branch ran.
        val line = manager.executeWithIotSupport("CAB0001", onIot = { Resource.Success("iot") }, onNormal = { Resource.Success("normal") })
        assertEquals("normal", line.data)
    }

    @Test
    fun theMainLineAnswersWhileItIsUp() {
        val result = exchange(leasedRentNo())
        assertTrue(result is Resource.Success)
        assertEquals("master", ExchangeManager.exchangeLineType)
    }

    @Test
    fun aMainLineThatIsDownFallsBackToTheBackupLine() {
        val rentNo = leasedRentNo()
        // With the main host marked down the exchange still succeeds, and exchangeLineType records
        // that the backup line answered.
        backend.api.downHosts += "primary.example"
        val result = exchange(rentNo)
        assertTrue(result is Resource.Success)
        assertEquals("slave", ExchangeManager.exchangeLineType)
    }

    @Test
    fun aRejectionOnTheMainLineIsNotRetriedOnTheBackup() {
        leasedRentNo()
        // An unknown rent number gets a business error on the main line, and exchangeLineType
        // stays master, so a business error does not switch to the backup.
        val result = exchange("R-none")
        assertEquals(ErrorType.BUSINESS, result.errorType)
        assertEquals("master", ExchangeManager.exchangeLineType)
    }
}
