package cn.net.evdavan.ui.component.wire

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import backend.Backend
import backend.BackendState
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A paid wire order not taken yet lists its take buttons and refund; no take runs. */
@RunWith(RobolectricTestRunner::class)
class WirePaidOrderTest {

    @Test
    fun aPaidWireOrderOffersItsTakeButtons() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000021")
        // The order goes straight into the backend state before the activity is built, so the
        // page's first order-list load already contains it.
        backend.state.wireOrders += BackendState.WireOrder(backend.state.next("W"), user.token, 30.0, status = "waitTake")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            main.findNavController(R.id.fragment).navigate(R.id.wireFragment, bundleOf("companyIdList" to intArrayOf(1)))
            RunApp.idleUntil(1)
            val page = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.primaryNavigationFragment as WireFragment
            val list = page.binding.rcWireOrderList
            // Rows are bound only after the network answer arrives, so the test idles until row 0
            // has a view holder rather than for a fixed time.
            RunApp.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
            // Every child of the row is cast to TextView, so a row layout holding any other kind
            // of child would throw a ClassCastException here instead of failing the assertion.
            val texts = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }

            assertTrue(texts.containsAll(listOf("扫码取线", "选择电柜取线", "申请退款")))
            assertEquals(View.VISIBLE, list.visibility)
            assertEquals(View.GONE, page.binding.wireTakeLayout.visibility)
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
