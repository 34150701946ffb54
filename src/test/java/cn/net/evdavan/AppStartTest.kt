/*
 * Checks a cold start for a signed-in user. The test starts the backend, logs a user in and saves
 * it on the device, then drives the app from its launcher to MainActivity. It asserts that the
 * home destination is shown and that the home screen asked for orders and cabinets.
 */
package cn.net.evdavan

import androidx.navigation.findNavController
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts from the manifest's launcher to the home screen, through the real App, Dagger root and graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherLeadsToHomeWhichAsksTheServerForOrdersAndCabinets() {
        val backend = Backend().start()
        val phone = "13800000000"
        // The user is saved before start, so the app starts signed in.
        val user = RunApp.logIn(backend, phone)
        val started = RunApp.start(backend)
        try {
            val main = started.main
            assertEquals(R.id.homeFragment, main.findNavController(R.id.fragment).currentDestination?.id)
            // The paths come from every request received during the start, so the checks hold
            // whatever order the calls were made in.
            val asked = backend.api.received.map { it.requestUrl!!.encodedPath }
            assertTrue(asked.toString(), asked.any { it.endsWith("order/rent/query/listByOperateType") })
            assertTrue(asked.toString(), asked.any { it.contains("cabinet", ignoreCase = true) })
        } finally {
            started.controller.destroy()
            backend.shutdown()
        }
    }
}
