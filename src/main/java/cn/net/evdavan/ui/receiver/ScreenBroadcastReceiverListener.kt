/*
 * For each Activity, keeps a broadcast receiver for unlock and screen-off and an observer on the
 * app-wide process lifecycle, stored together so that removal can undo both. Adding replaces any
 * earlier registration for the same activity. Every registered listener gets onBackground when the
 * whole app stops, not when its own page does.
 */
package cn.net.evdavan.ui.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * 屏幕状态监听：亮屏（解锁）、灭屏，以及应用切到后台。每个页面在 onCreate 注册、onDestroy 移除。
 */
object ScreenBroadcastReceiverListener {

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onBackground()
    }

    /**
     * Holds each registered activity until it is removed, so every add needs a matching remove.
     */
    private val registered = HashMap<Activity, Pair<BroadcastReceiver, LifecycleEventObserver>>()

    fun addScreenStateListener(activity: Activity, listener: ScreenStateListener) {
        removeScreenStateListener(activity)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_USER_PRESENT -> listener.onScreenOn()
                    Intent.ACTION_SCREEN_OFF -> listener.onScreenOff()
                }
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) listener.onBackground()
        }
        activity.registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_OFF)
        })
        // ProcessLifecycleOwner sends ON_STOP once the app's last visible activity has stopped;
        // its lifecycle must be used from the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        registered[activity] = receiver to observer
    }

    fun removeScreenStateListener(activity: Activity) {
        // Does nothing for an activity that was never added or has already been removed.
        val (receiver, observer) = registered.remove(activity) ?: return
        activity.unregisterReceiver(receiver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}
