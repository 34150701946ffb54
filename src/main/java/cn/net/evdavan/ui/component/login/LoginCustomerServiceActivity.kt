/*
 * Opens a customer-service web dialog for the login flow and passes the channel the user picks
 * back to a callback. show stores the callback in a companion field and starts the activity, each
 * instance reads that field when it is built, and selectCustomerService finishes the activity and
 * calls the callback once.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import cn.net.evdavan.ui.component.web.WebNativeFragmentDialog
import cn.net.evdavan.util.offline.CustomerServiceScene
import cn.net.evdavan.util.offline.H5BusinessType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCustomerServiceActivity : Hilt_LoginCustomerServiceActivity() {

    /**
     * Null when no show call has set a listener, in which case onCreate closes the activity at
     * once.
     */
    private val onChannelSelected = channelSelectedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onChannelSelected == null) {
            finish()
            return
        }
        // Only on first creation, because after recreation the fragment manager restores the
        // dialog itself.
        if (savedInstanceState == null) {
            WebNativeFragmentDialog().apply {
                arguments = H5BusinessType.CustomerService().get(CustomerServiceScene.LOGIN)
            }.show(supportFragmentManager, "loginCustomerService")
        }
    }

    fun selectCustomerService(request: FaqActionDTO) {
        // Stops a second selection from calling the callback twice.
        if (isFinishing) return
        finish()
        onChannelSelected?.invoke(request)
    }

    override fun onDestroy() {
        // A configuration change destroys the activity without finishing it, so the listener is
        // kept for the new instance, and the identity check never clears a newer listener.
        if (isFinishing && channelSelectedListener === onChannelSelected) {
            channelSelectedListener = null
        }
        super.onDestroy()
    }

    companion object {
        private var channelSelectedListener: ((FaqActionDTO) -> Unit)? = null

        fun show(context: Context, onSelected: (FaqActionDTO) -> Unit) {
            // Further calls are ignored while a listener is pending.
            if (channelSelectedListener != null) return
            channelSelectedListener = onSelected
            try {
                context.startActivity(Intent(context, LoginCustomerServiceActivity::class.java))
            } catch (e: Exception) {
                // Clearing the listener when the start fails keeps later show calls from being
                // ignored.
                channelSelectedListener = null
                throw e
            }
        }
    }
}
