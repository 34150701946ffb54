/*
 * Opens a screen from a push: copies the intent's "url" and "code" extras into arguments with
 * isClosePage set, registers a KeepStateNavigator on the fragment host, and then starts the push
 * navigation graph with those arguments.
 */
package cn.net.evdavan.ui.push

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.library.navigator.KeepStateNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushActivity : Hilt_PushActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Lets content draw under the status bar and asks for dark status-bar icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        setContentView(R.layout.activity_push)
        val argument = Bundle()
        // A missing extra comes back as null and is stored as null.
        argument.putString("url", intent.getStringExtra("url"))
        argument.putString("code", intent.getStringExtra("code"))
        argument.putBoolean("isClosePage",true)


        val navController = findNavController(R.id.fragment)
        // The !! throws if the layout has no fragment with this id.
        val host = supportFragmentManager.findFragmentById(R.id.fragment)!!
        val navigator2 = KeepStateNavigator(
            this,
            host.childFragmentManager,
            R.id.fragment
        )
//添加自己的navigator到Controller
        navController.navigatorProvider.addNavigator(navigator2)

        // Runs after addNavigator so the graph can use that navigator; the bundle becomes the
        // start destination's arguments.
        navController.setGraph(R.navigation.navigation_push, argument)


    }
}
