/*
 * Drives a real start under Robolectric with native graphics. It builds the launcher activity
 * named by the manifest and waits until that activity either starts another one or shows the
 * privacy dialog. It accepts the dialog, then builds MainActivity from the intent the launcher
 * sent. After each screen it prints the visible texts and saves a PNG. Callers of start must
 * destroy the controller and shut the backend down.
 */
package cn.net.evdavan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.BackendState
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * "Start the program": the API stand-in, then the manifest's launcher activity as a user opens the app
 * (update check, privacy consent accepted), on to MainActivity's home screen; prints what each screen
 * shows and saves a screenshot of each under target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun launch() {
        val started = start()
        // Prints each request the backend received during the start.
        started.backend.api.received.forEach { println("API: ${it.method} ${it.path}") }
        started.controller.destroy()
        started.backend.shutdown()
    }

    /**
     * Keeps the backend and the MainActivity controller together, so a caller can release both.
     */
    class Started(val backend: Backend, val controller: ActivityController<MainActivity>) {
        val main: MainActivity get() = controller.get()
    }

    companion object {
        /** Runs the main looper and its clock until [done] or about [seconds] pass: network answers come from other threads. */
        fun idleUntil(seconds: Int = 10, done: () -> Boolean = { false }) {
            // Each round advances the looper clock by 100 ms and then sleeps 100 ms of real time,
            // so 10 seconds gives 100 rounds. The default done never returns true, so idleUntil(5)
            // always runs all 50 rounds.
            repeat(seconds * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done()) return
                // The real sleep lets responses produced on other threads arrive before the next
                // idle.
                Thread.sleep(100)
            }
        }

        /** Signs [phone] in on the stand-in and keeps the user on the device, as a signed-in install has it. */
        fun logIn(backend: Backend, phone: String): BackendState.User {
            // sendSms returns the code, which goes straight to login. The double bang ends the run
            // at once if the login is refused.
            val user = backend.state.login(phone, backend.state.sendSms(phone))!!
            runBlocking { LocalData(ApplicationProvider.getApplicationContext()).saveUserPO(UserPO(user.token, phone)) }
            return user
        }

        fun start(backend: Backend = Backend().start()): Started {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            println("Application: ${context.javaClass.name}; launcher: ${launch.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
            val splash = Robolectric.buildActivity(splashClass, launch).setup().visible().get()
            // next is shared by both waits because nextStartedActivity removes the intent it
            // returns. The second wait keeps an intent the first one already took.
            var next: Intent? = null
            // The wait stops at whichever comes first: the next activity starting or the privacy
            // dialog showing.
            idleUntil { next = shadowOf(splash).nextStartedActivity; next != null || privacyDialog() != null }
            report("splash", splash)
            privacyDialog()?.let { dialog ->
                println("Dialog: ${dialog.findViewById<TextView>(android.R.id.message)?.text}")
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).run { println("Tap: $text"); performClick() }
            }
            // If nothing starts within about 10 seconds, next stays null and the double bang below
            // fails.
            idleUntil { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
            // MainActivity is built from the intent the splash actually sent, so its extras are
            // passed on.
            val main = Robolectric.buildActivity(MainActivity::class.java, next!!).setup().visible()
            idleUntil(5)
            report("home", main.get())
            return Started(backend, main)
        }

        /**
         * Takes the latest dialog only if it is an AlertDialog that is still showing.
         */
        private fun privacyDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

        private fun report(name: String, activity: Activity) {
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            // Walks the tree depth first, skipping any view that is not VISIBLE along with its
            // children.
            fun collect(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
            }
            collect(root)
            println("Screen $name (${activity.javaClass.simpleName}): ${texts.joinToString(" | ")}")
            // Both sides are raised to at least 1 because createBitmap rejects a size of zero.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and a file of the same name is
            // overwritten.
            val file = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().apply { addListener(org.junit.internal.TextListener(System.out)) }.run(RunApp::class.java)
            // The exit code is 0 only when every test passed.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
