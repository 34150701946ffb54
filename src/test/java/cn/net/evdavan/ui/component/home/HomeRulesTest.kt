/*
 * Tests home-screen rules without starting an activity: merging high-frequency cabinet counts into
 * cached ones, the service-period text, which countdown an order shows, and which list
 * HomeViewModel clears on a map mode switch. order parses JSON with Gson after placing rentNo R1
 * before the given fields. The view model test builds the same repository graph the app wires and
 * sets its LiveData by casting it to MutableLiveData.
 */
package cn.net.evdavan.ui.component.home

import android.app.Application
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.IOTCabinetOperate
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO.CacheLowFrequencyList
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO.HighFrequencyCabinet
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the home screen draws with: cabinet counts, service-period texts, map modes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The fragment is spliced in after rentNo, so it must be one or more fields with no leading
     * comma.
     */
    private fun order(json: String): OrderListDTO.OrderItem =
        Gson().fromJson("""{"rentNo":"R1",$json}""", OrderListDTO.OrderItem::class.java)

    @Test
    fun highFrequencyCountsReplaceCachedOnesByCabinet() {
        val low = listOf(
            CacheLowFrequencyList(devId = "A", useNum = 1, emptyDoorNum = 2, busy = false),
            CacheLowFrequencyList(devId = "B", useNum = 3, emptyDoorNum = 4),
        )
        val high = listOf(
            HighFrequencyCabinet(devId = "A", useNum = 7, busy = true),
            HighFrequencyCabinet(devId = "C", useNum = 9),
        )
        // The merge is keyed by devId over the cached list. A takes useNum and busy from the high
        // list but keeps its emptyDoorNum of 2. B has no high entry and stays as it is. C is
        // missing from the cache and is dropped.
        val merged = mergeCabinetCounts(low, high)
        assertEquals(listOf("A", "B"), merged.map { it.devId })
        assertEquals(CacheLowFrequencyList(devId = "A", useNum = 7, emptyDoorNum = 2, busy = true), merged[0])
        assertEquals(low[1], merged[1])
    }

    @Test
    fun servicePeriodTextShowsRemainingOrOverdueWithHighlightedNumbers() {
        val remaining = context.orderServicePeriodText(
            order(""""status":"renting","servicePeriod":{"showType":"duration","remainingServicePeriodMillis":90061000}""")
        ) as Spanned
        // 90061000 ms is 86400000 + 3600000 + 60000 + 1000: one day, one hour, one minute and one
        // second, and the second is not shown. Spaces are stripped so that only the words and
        // numbers are compared.
        assertEquals("服务期剩余1天1时1分", remaining.toString().replace(" ", ""))
        // Three spans, one each for the day, hour and minute numbers.
        assertEquals(3, remaining.getSpans(0, remaining.length, OrderCardNumberSpan::class.java).size)

        val overdue = context.orderServicePeriodText(
            order(""""status":"renting","overdue":true,"overdueDuration":{"days":0,"hours":5}""")
        )
        // With overdue set, overdueDuration is used instead of servicePeriod. Zero days are left
        // out, which leaves only the hours.
        assertEquals("已逾期5小时", overdue.toString().replace(" ", ""))
    }

    @Test
    fun serviceCountdownYieldsToThePaymentCountdown() {
        val waitPay = order(""""status":"reviewedWaitPay","servicePeriod":{"showType":"countdown","remainingServicePeriodMillis":60000}""")
        // An order waiting for payment gets the payment countdown even though its servicePeriod
        // asks for a countdown, so no service text is made.
        assertEquals(OrderCountdownType.PAYMENT, waitPay.countdownType)
        assertNull(context.orderServicePeriodText(waitPay))
    }

    @Test
    fun switchingMapModeClearsOnlyTheNewModesMarkers() {
        val local = LocalData(context)
        val remote = RemoteData(ServiceGenerator())
        val iot = IOTCabinetOperate(remote, local)
        val global = GlobalRepository()
        val viewModel = HomeViewModel(
            DataRepository(remote, local, iot, global, ExchangeManager(remote, iot)),
            global,
            LocationRepository(context, remote, local),
            PushRepository(context, remote, local),
        )
        val shops = listOf(ShopOutlet(id = "S"))
        val cabinets = listOf(BikeCabinet(devId = "A"))

        // Switching to SHOP sets the shop list to empty, not null.
        viewModel.switchHomeShowType(HomeShowType.SHOP)
        assertEquals(HomeShowType.SHOP, viewModel.currentSelectTypeLiveData.value)
        assertEquals(emptyList<ShopOutlet>(), viewModel.shopOutletArray.value)

        (viewModel.shopOutletArray as MutableLiveData<List<ShopOutlet>>).value = shops
        (viewModel.bikeCabinetDetail as MutableLiveData<List<BikeCabinet>>).value = cabinets
        // Switching to EMPTY_DOOR_CABINET clears only the cabinet list; the shops set before it
        // survive.
        viewModel.switchHomeShowType(HomeShowType.EMPTY_DOOR_CABINET)
        assertEquals(HomeShowType.EMPTY_DOOR_CABINET, viewModel.currentSelectTypeLiveData.value)
        assertEquals(emptyList<BikeCabinet>(), viewModel.bikeCabinetDetail.value)
        assertEquals(shops, viewModel.shopOutletArray.value)
    }
}
