/*
 * Signs in, opens the personal verification screen with a new phone, and calls the change-phone
 * OCR on a CertificationViewModel obtained for that fragment. The image URL points into the
 * backend's sensitive files for this user. No phone change was started beforehand, so the server
 * answers with its timeout message, and the test expects that message as the title of a
 * CommonTipsDialog.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import backend.Backend
import cn.net.evdavan.R
import cn.net.evdavan.RunApp
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.certification.CertificationViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Change phone, step 3: the uploaded ID card goes to the change-phone OCR, whose timeout and message reach the dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneOcrTimeoutTest {

    @Test
    fun anOcrOfAChangeNotStartedShowsTheServersTimeoutMessage() {
        val backend = Backend().start()
        val phone = "13800000006"
        val user = RunApp.logIn(backend, phone)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val main = controller.get()
            // The newPhone argument matches the phone passed to the OCR call below.
            main.findNavController(R.id.fragment).navigate(R.id.personalVerificationFragment, bundleOf("newPhone" to "13900000006"))
            // Lets 1 s pass so the navigation settles before the fragment is looked up.
            RunApp.idleUntil(1)
            val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment)!!
                .childFragmentManager.fragments.filterIsInstance<PersonalVerificationFragment>().single()
            // What the screen does once the portrait side is uploaded: the OCR of its URL.
            ViewModelProvider(fragment)[CertificationViewModel::class.java]
                .replacePoneOcr("${backend.baseHost}/files/sensitive/${user.userCode}/1.jpg", "13900000006")
            // Waits for any dialog to be showing; the cast below fails if it is not a
            // CommonTipsDialog.
            RunApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

            val dialog = ShadowDialog.getLatestDialog() as CommonTipsDialog
            // The text comes from the server's answer, so the test checks that the message is
            // passed through unchanged.
            assertEquals("更换手机号已超时，请重新发起", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        } finally {
            controller.destroy()
            backend.shutdown()
        }
    }
}
