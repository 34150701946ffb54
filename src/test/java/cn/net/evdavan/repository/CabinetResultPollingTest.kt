/*
 * Checks which hosts the repository asks when polling a cabinet command's result. The first round
 * asks both the main and the backup host. Later rounds keep only the host that answered, or both
 * if neither did. Each test builds the repository on the real remote stack and leases an order
 * with an exchange command on CAB0001.
 */
package cn.net.evdavan.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.local.LocalData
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

/** Polling a cabinet command's result over the main and the backup line: which line later rounds ask. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CabinetResultPollingTest {

    private val backend = Backend().start()
    private val local = LocalData(ApplicationProvider.getApplicationContext())
    private val remote = RemoteData(ServiceGenerator())
    private val repository = IOTCabinetOperate(remote, local).let {
        DataRepository(remote, local, it, GlobalRepository(), ExchangeManager(remote, it))
    }
    /**
     * command gives the order the sendCommandCode that poll passes with a double bang.
     */
    private val order = backend.state.lease("token").also { backend.state.command(it, "exchange", "CAB0001") }

    @After
    fun stop() = backend.shutdown()

    /** Polls once; gives the hosts asked in that round. */
    private fun poll(): Pair<Resource<*>, Set<String>> = runBlocking {
        // Only this round's requests count. The port is cut from each Host header, so host:port is
        // compared as host alone.
        val before = backend.api.received.size
        val result = repository.fetchCabinetResult(CabinetOperate.Exchange(), order.rentNo, order.sendCommandCode!!)
        result to backend.api.received.drop(before)
            .filter { it.requestUrl!!.encodedPath.endsWith("searchResultAndCountdown") }
            .map { it.getHeader("Host").orEmpty().substringBefore(':') }.toSet()
    }

    @Test
    fun anAnsweringMainLineIsTheOnlyOneAskedAfterwards() {
        assertEquals(setOf("primary.example", "secondary.example"), poll().second)
        assertEquals(setOf("primary.example"), poll().second)
    }

    @Test
    fun aDownMainLineLeavesPollingOnTheBackupLine() {
        backend.api.downHosts += "primary.example"
        val (first, _) = poll()
        // With the main host down, the first round still gets a result from the backup host.
        assertEquals(1, (first.data as CabinetResultDTO.CabinetResult).sceneValue)
        val (second, hosts) = poll()
        assertEquals(setOf("secondary.example"), hosts)
        assertTrue((second.data as CabinetResultDTO.CabinetResult).isExchangeSuccess())
    }

    @Test
    fun bothLinesDownKeepAskingBoth() {
        backend.api.downHosts += setOf("primary.example", "secondary.example")
        // With both hosts down the round yields a DataError, and the next round still asks both.
        assertTrue(poll().first is Resource.DataError)
        assertEquals(setOf("primary.example", "secondary.example"), poll().second)
    }
}
