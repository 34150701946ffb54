/*
 * Walks the offline Bluetooth exchange on MainActivity. It seeds LocalData with an order id and a
 * Bluetooth token, grants location and Bluetooth permissions, opens the emergency page and then
 * marks the backend host down. It calls bluetoothExchange through the fragment's EventProxy and
 * catches the ScannerActivity intent. It feeds that scanner a rendered QR code as a preview frame
 * and waits until BluetoothApi.tasks holds a task. The exchanging page must then be current, and
 * one task must name the scanned cabinet.
 */
package cn.net.evdavan.ui.component.emergency

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import cn.net.powerlibrary.bluetoothmodule.BluetoothApi
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import me.devilsen.czxing.view.ScanView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The emergency page, network down: a scanned cabinet code leads to the exchanging page, which gives the cabinet its task. */
@RunWith(RobolectricTestRunner::class)
class BluetoothExchangeScanTest {

    @Test
    fun aScannedCabinetCodeOpensTheExchangingPageOffline() {
        val backend = Backend().start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // What the home page kept from the last order list, for when the network is gone.
        LocalData(app).run { saveOrderId("R1001"); saveBluetoothUserToken("0000001a000000000000000000000000") }
        // Granted up front, so no runtime permission request stops the flow.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            val nav = main.findNavController(R.id.fragment)
            nav.navigate(R.id.bluetoothExchangeBatteryFragment)
            RunApp.idleUntil(1)
            // The host goes down only after the page has settled, so only the steps from the
            // button onward run without network.
            backend.api.downHosts += "127.0.0.1"

            // What the "蓝牙换电" button calls (its click guard keeps a static time that outlives a test).
            main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
                .filterIsInstance<BluetoothExchangeBatteryFragment>().single().EventProxy().bluetoothExchange()
            var scan: Intent? = null
            RunApp.idleUntil {
                // nextStartedActivity hands out one started intent per call and null when none are
                // left, so the sequence drains them and keeps the first one aimed at
                // ScannerActivity.
                scan = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ScannerActivity::class.java.name }
                scan != null
            }
            val scanner = Robolectric.buildActivity(ScannerActivity::class.java, scan).setup().get()
            val qr = QRCodeWriter().encode("https://qr.example.com/cabinet?CAB0001", BarcodeFormat.QR_CODE, 240, 240)
            // One byte per pixel in row order: index it is column it % 240 and row it / 240. Dark
            // modules become 0 and light ones -1, which is 255 read as an unsigned brightness
            // byte.
            val frame = ByteArray(240 * 240) { if (qr[it % 240, it / 240]) 0 else -1 }
            // Hands the frame straight to the ScanView's preview callback, as a camera preview
            // would.
            scanner.findViewById<ScanView>(R.id.scan_view).onPreviewFrame(frame, 0, 0, 240, 240, 240, 240)
            RunApp.idleUntil { BluetoothApi.tasks.isNotEmpty() }

            assertEquals(R.id.bluetoothExchangingFragment, nav.currentDestination?.id)
            // Each task is a JSON string; the message argument prints every task if none carries
            // devId CAB0001.
            assertTrue(BluetoothApi.tasks.toString(), BluetoothApi.tasks.any { JSONObject(it).optString("devId") == "CAB0001" })
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
