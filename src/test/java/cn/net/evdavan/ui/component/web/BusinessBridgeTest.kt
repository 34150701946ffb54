/*
 * Exercises the web page bridges on a view-less fragment inside a bare activity. On
 * BusinessBridge, the test replaces the host's back action to record the parsed flag and reads the
 * toast from a GlobalRepository. It also checks that an image preview's "cabinet" fragment is
 * removed when the activity is recreated. On EmitterBridge, it emits a help-pay event and expects
 * a HelpPayDialog with its default title. Each bridge call is followed by idling the main looper,
 * because the effects are checked only after that.
 */
package cn.net.evdavan.ui.component.web

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.dialog.HelpPayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessBridgeTest {

    /**
     * Each call builds a new activity and fragment, so bridges never share a host; a
     * GlobalRepository is passed in only when the test must read it.
     */
    private fun bridge(globalRepository: GlobalRepository = GlobalRepository()): BusinessBridge {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        return BusinessBridge(fragment, globalRepository)
    }

    @Test
    fun backPreviousPageHandsTheParsedFlagToTheHostsBackAction() {
        val bridge = bridge()
        val seen = mutableListOf<Boolean>()
        // Assigns the host's back action; the String calls below go to the bridge method, which
        // parses the JSON and then invokes this action.
        bridge.backPreviousPage = { seen += it }
        bridge.backPreviousPage("{\"checkHistory\":true}")
        // Text that is not JSON still invokes the action, with false.
        bridge.backPreviousPage("not json")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), seen)
    }

    @Test
    fun showToastPassesTheTitleToTheGlobalToast() {
        val globalRepository = GlobalRepository()
        // The title field of the JSON is what lands in the global toast.
        bridge(globalRepository).showToast("{\"title\":\"已保存\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已保存", globalRepository.toast.value)
    }

    @Test
    fun helpPayOrderWithNothingInSessionStorageShowsTheDialogWithItsDefaultTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        // Nothing is stored in session storage here, which is the case where the dialog falls back
        // to its default title.
        EmitterBridge(fragment).emit("{\"name\":\"HelpPayOrderCreated\",\"args\":\"https://pay.example/h\"}")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as HelpPayDialog
        assertTrue(dialog.isShowing)
        assertEquals("找人代付", shadowOf(dialog).title)
    }

    @Test
    fun aPreviewedImageClosesWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        // A handler that ignores every result, since only the fragment's presence is checked.
        val handler = object : CompletionHandler<String> {
            override fun complete(retValue: String) {}
            override fun complete() {}
            override fun setProgressData(value: String) {}
        }
        BusinessBridge(fragment, GlobalRepository()).previewImage("{\"imageUrls\":[\"https://img.example/1.png\"],\"index\":0}", handler)
        shadowOf(Looper.getMainLooper()).idle()
        // The preview is shown as a fragment tagged "cabinet".
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("cabinet"))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the new fragment manager must not restore the preview.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("cabinet"))
    }
}
