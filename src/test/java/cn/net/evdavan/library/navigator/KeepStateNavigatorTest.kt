/*
 * Checks that KeepStateNavigator hides a covered fragment rather than replacing it. Going back
 * must show the same instance with the same view. Each test builds a FragmentActivity holding a
 * NavHostFragment, registers the navigator on the host's controller, and sets a two-page graph.
 * Fragments are looked up with the back stack entry id as their tag.
 */
package cn.net.evdavan.library.navigator

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A bare View gives every page a view whose identity can be compared, with no layout resource.
 */
open class PageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)
}

/**
 * The empty subclasses give the two destinations distinct class names.
 */
class FirstFragment : PageFragment()
class SecondFragment : PageFragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeepStateNavigatorTest {

    /**
     * Any id works, as long as the FrameLayout and the navigator both use it.
     */
    private val containerId = 0x7f0b0001

    private fun navController(): Pair<NavController, NavHostFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        val host = NavHostFragment()
        // commitNow attaches the host immediately, so its navController is usable on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(containerId, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val navigator = KeepStateNavigator(activity, host.childFragmentManager, containerId)
        controller.navigatorProvider.addNavigator(navigator)
        // Destination ids 1 and 2 are the values later passed to navigate.
        controller.graph = controller.createGraph(startDestination = 1) {
            addDestination(FragmentNavigator.Destination(navigator).apply { id = 1; setClassName(FirstFragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(navigator).apply { id = 2; setClassName(SecondFragment::class.java.name) })
        }
        return controller to host
    }

    @Test
    fun coveredFragmentIsHiddenNotReplacedAndComesBackAsTheSameInstance() {
        val (controller, host) = navController()
        val fm = host.childFragmentManager
        // Idling runs the queued fragment transactions; before this, the first page's fragment may
        // not exist.
        shadowOf(Looper.getMainLooper()).idle()
        val firstId = controller.currentBackStackEntry!!.id
        val first = fm.findFragmentByTag(firstId)!!
        val firstView = first.requireView()

        controller.navigate(2)
        shadowOf(Looper.getMainLooper()).idle()
        val secondId = controller.currentBackStackEntry!!.id
        val second = fm.findFragmentByTag(secondId)!!
        // The first fragment stays added but hidden, and keeps the very same view object.
        assertTrue(first.isHidden)
        assertSame(firstView, first.view)
        assertFalse(second.isHidden)

        assertTrue(controller.popBackStack())
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, fm.findFragmentByTag(firstId))
        assertFalse(first.isHidden)
        assertSame(firstView, first.view)
        // the popped page is removed, not kept
        assertNull(fm.findFragmentByTag(secondId))
        // Either state passes, since the removal may still be in progress when this is checked.
        assertTrue(second.isRemoving || !second.isAdded)
    }

    @Test
    fun pageWhoseAddIsStillQueuedIsHiddenByTheNextNavigate() {
        val (controller, host) = navController()
        shadowOf(Looper.getMainLooper()).idle()

        // There is no idle between the two navigate calls, so the add for page 2 is still queued
        // when navigate(1) pushes a new entry. After one idle, page 2's fragment must exist and be
        // hidden, while the new top fragment shows.
        controller.navigate(2)
        val secondId = controller.currentBackStackEntry!!.id
        controller.navigate(1)
        shadowOf(Looper.getMainLooper()).idle()
        val fm = host.childFragmentManager
        assertTrue(fm.findFragmentByTag(secondId)!!.isHidden)
        assertFalse(fm.findFragmentByTag(controller.currentBackStackEntry!!.id)!!.isHidden)
    }
}
