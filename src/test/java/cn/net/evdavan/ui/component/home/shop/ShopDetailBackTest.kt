/*
 * Starts the app as a certified user, takes the HomeFragment from the nav host's child fragments,
 * and waits until the home page has loaded certification status. It then opens a shop's detail
 * page through the home shop list. After that it dispatches a system back and checks that
 * navigation is on homeFragment and that the activity is not finishing.
 */
package cn.net.evdavan.ui.component.home.shop

import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.ui.component.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A shop's page opened from home: system back goes back to home, and the app stays open. */
@RunWith(RobolectricTestRunner::class)
class ShopDetailBackTest {

    @Test
    fun systemBackOnTheShopPageReturnsHome() {
        val backend = Backend().start()
        val user = RunApp.logIn(backend, "13800000011")
        // A certified account keeps the home page past certification prompts.
        backend.state.account(user.token).certification = "success"
        val started = RunApp.start(backend)
        try {
            val main = started.main
            val nav = main.findNavController(R.id.fragment)
            // single() fails if the nav host holds no HomeFragment or more than one.
            val home = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            // The shop page is opened only after certification status has data, so opening it does
            // not race the home page's first load.
            RunApp.idleUntil { home.userViewModel.userCertificationStatusLiveData.value?.data != null }
            home.homeSelectShopListFragment.detailForShop(ShopOutlet(id = "SHOP1"))
            RunApp.idleUntil { nav.currentDestination?.id == R.id.shopDetailFragment }
            assertEquals(R.id.shopDetailFragment, nav.currentDestination?.id)

            // Goes through the back dispatcher, the same path a hardware back key takes.
            main.onBackPressedDispatcher.onBackPressed()
            // Lets 1 s pass, as in the wallet test, so the pop can settle.
            RunApp.idleUntil(1)
            assertEquals(R.id.homeFragment, nav.currentDestination?.id)
            // A back taken by the activity instead of the nav graph would leave it finishing.
            assertFalse(main.isFinishing)
        } finally {
            started.controller.destroy()
            backend.shutdown()
        }
    }
}
