/*
 * Inflates the panel and gives the binding a ClickProxy as clickProxy for its click handlers.
 * Reload and call-FAQ run whatever the page set last, and until then they do nothing.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.net.evdavan.databinding.NetErrorViewBinding
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity

/**
 * The network-error panel (net_error_view): reload and call-FAQ run what the page set, and the
 * warning row opens the network diagnostics.
 */
class NetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var reloadListener: () -> Unit = {}
    private var callFaqListener: () -> Unit = {}

    private val binding = NetErrorViewBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.clickProxy = ClickProxy()
    }

    fun setReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }

    fun setCallFaqListener(listener: () -> Unit) {
        callFaqListener = listener
    }

    /**
     * An inner class, so it reads the outer view's current listeners and context at click time.
     */
    inner class ClickProxy {
        fun reload() = reloadListener()

        fun callFaq() = callFaqListener()

        fun gotoNetDiagnosticsActivity() {
            context.startActivity(Intent(context, NetDiagnosticsActivity::class.java))
        }
    }
}
