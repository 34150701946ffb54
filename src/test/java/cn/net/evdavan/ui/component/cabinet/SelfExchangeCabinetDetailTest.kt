/*
 * Logs in, starts MainActivity and records every value of globalRepository.loading. It then
 * navigates to the self-exchange detail page and waits until the backend receives a
 * selfExchangeCabinetDetails request. The loading must have turned on at some point and be off at
 * the end.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The self-exchange door page covers its first cabinet request with the global loading. */
@RunWith(RobolectricTestRunner::class)
class SelfExchangeCabinetDetailTest {

    @Test
    fun theFirstLoadShowsTheLoadingUntilTheCabinetAnswers() {
        val backend = Backend().start()
        RunApp.logIn(backend, "13800000031")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            RunApp.idleUntil(2)
            val seen = mutableListOf<Boolean>()
            // observeForever hands over the current value at once, so seen is cleared on the next
            // line to keep only the changes made after navigating.
            main.globalRepository.loading.observeForever { seen += it }
            seen.clear()
            fun detailCalls() = backend.api.received.count { it.requestUrl!!.encodedPath.endsWith("selfExchangeCabinetDetails") }
            main.findNavController(R.id.fragment).navigate(
                R.id.selfExchangeCabinetDetailFragment,
                SelfExchangeCabinetDetailFragmentArgs("R1", "C1", SelfExchangeState.QrCode()).toBundle()
            )
            // A received detail request proves the page asked for the cabinet. The extra idle
            // passes let its answer arrive and clear the loading before the checks.
            RunApp.idleUntil { detailCalls() > 0 }
            RunApp.idleUntil(2)

            assertTrue(seen.contains(true))
            assertEquals(false, seen.last())
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
