/*
 * Builds NoCodeWireCabinetViewModel on real repositories over a plain Application, with no
 * location granted or faked, and asks it for the cabinet list of company 1. Once the main looper
 * is drained, the shared loading flag must be false again and the cabinet list must still be
 * unset. So with no location fix the view model posts no list and does not leave loading on.
 */
package cn.net.evdavan.ui.component.wire.nocode

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.IOTCabinetOperate
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cabinet list for a wire take without a car code needs a location fix. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoCodeWireCabinetViewModelTest {

    @Test
    fun withoutALocationNothingIsFetchedAndTheLoadingGoesOffAgain() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val local = LocalData(context)
        val remote = RemoteData(ServiceGenerator())
        val global = GlobalRepository()
        val iot = IOTCabinetOperate(remote, local)
        // The same GlobalRepository instance is handed to both the data repository and the view
        // model, so the loading flag checked below is the one this work switches.
        val viewModel = NoCodeWireCabinetViewModel(
            DataRepository(remote, local, iot, global, ExchangeManager(remote, iot)), global,
            LocationRepository(context, remote, local)
        )
        viewModel.fetchTakeWireHistoryList(1)
        // Draining the main looper runs whatever the fetch posted there, including LiveData
        // updates, before the values are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, global.loading.value)
        assertNull(viewModel.noCodeWireCabinetList.value)
    }
}
