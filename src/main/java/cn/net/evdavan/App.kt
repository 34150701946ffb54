/*
 * Application class that owns the app-wide Dagger component, injects itself, stores device and
 * screen figures in Constants and tracks the current activity. The component is built the first
 * time generatedComponent is called, which onCreate does before anything else.
 */
package cn.net.evdavan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The Application (Hilt_App + @HiltAndroidApp by hand): owns the Dagger root built from App_HiltComponents. */
class App : Application(), GeneratedComponentManagerHolder {
    /**
     * The builder lambda runs on the first generatedComponent call and uses the Application as the
     * context module's context.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun componentManager() = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as App_GeneratedInjector).injectApp(this)
        // Injection happens before super.onCreate, so injected fields are set before the rest of
        // onCreate runs.
        super.onCreate()
        // The device figures that request headers and web pages read from Constants.
        Constants.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        // getIdentifier returns 0 when the platform has no such dimension, and statusHeight then
        // keeps its default of 0.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeight != 0) Constants.statusHeight = resources.getDimensionPixelSize(statusBarHeight)
        Constants.deviceHeight = resources.displayMetrics.heightPixels
        // Paused and stopped events are ignored, so topActivity stays set while the app is in the
        // background.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            // Cleared only when the destroyed activity is the current one; destroying an activity
            // lower in the stack leaves topActivity unchanged.
            override fun onActivityDestroyed(activity: Activity) {
                if (topActivity === activity) topActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        /** The activity last created or resumed and not yet destroyed. */
        var topActivity: Activity? = null
            private set
    }
}
