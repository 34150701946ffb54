/*
 * Signs in a certified user, opens the user centre tab, and waits until its page has certification
 * status. It checks that the wallet layout has a size, that it contains exactly one shown view
 * with the text 钱包, and that the login/register view is gone. Then it clears the click guard's
 * static timestamp, waits, and clicks the wallet, which must navigate to walletFragment.
 */
package cn.net.evdavan.ui.component.usercenter

import android.view.View
import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.ViewBindingClickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in user's user centre shows its 钱包 entry, which opens the wallet, and no 登录/注册. */
@RunWith(RobolectricTestRunner::class)
class UserCenterWalletEntryTest {

    @Test
    fun theWalletEntryIsOnScreenAndOpensTheWallet() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000009")
        backend.state.account(user.token).certification = "success"
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            val nav = main.findNavController(R.id.fragment)
            // Clicks the bottom tab itself rather than navigating directly, so the tab's own
            // wiring is exercised.
            main.findViewById<View>(R.id.user_center).performClick()
            // The nav host's primary navigation fragment is the page currently shown; the safe
            // cast yields null until that page is the user centre.
            val page = { main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment as? UserCenterFragment }
            RunApp.idleUntil { page()?.userViewModel?.userCertificationStatusLiveData?.value?.data != null }
            val binding = page()!!.binding
            val wallet = binding.userAmountLayout
            // A nonzero width and height show the layout was measured and laid out, not just
            // present.
            assertTrue(wallet.width > 0 && wallet.height > 0)
            // findViewsWithText matches views whose text contains the word; single() rejects zero
            // or duplicate matches.
            val words = ArrayList<View>().also { wallet.findViewsWithText(it, "钱包", View.FIND_VIEWS_WITH_TEXT) }
            assertTrue(words.single().isShown)
            assertEquals(View.GONE, binding.loginRegister.visibility)

            // the click guard's last tap is static while each test's clock starts anew (at 100 ms): clear it, let 1 s pass
            ViewBindingClickAdapter::class.java.getDeclaredField("lastTime").apply { isAccessible = true }.setLong(null, 0L)
            RunApp.idleUntil(1)
            wallet.performClick()
            RunApp.idleUntil { nav.currentDestination?.id == R.id.walletFragment }
            assertEquals(R.id.walletFragment, nav.currentDestination?.id)
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
