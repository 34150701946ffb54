/*
 * Defines the navigation actions available from the splash destination, built only through
 * companion factory functions.
 */
package cn.net.evdavan.ui.component.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R

class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    /**
     * Delegates to the shared global action, so it uses the same action as NavigationDirections.
     */
    public fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()
  }
}
