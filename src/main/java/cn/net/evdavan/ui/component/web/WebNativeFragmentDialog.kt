/*
 * Shows the same proxy-driven web view as a full-screen, see-through dialog fragment for the login
 * customer service activity. onCreateView wires the proxy as the plain fragment does, but
 * registers no photo callback. onCreate picks a no-title full-screen style, and onStart clears the
 * window dim and makes the web view transparent before proxy.onStart runs. Closing the dialog also
 * closes its host activity, except during a configuration change. The title setter ignores its
 * argument and always clears the title.
 */
package cn.net.evdavan.ui.component.web

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.net.evdavan.R
import cn.net.evdavan.databinding.TransparentFragmentDialogBinding
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.component.login.LoginCustomerServiceActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebNativeFragmentDialog : Hilt_WebNativeFragmentDialog(),
    IWebNativeProvider {

    lateinit var binding: TransparentFragmentDialogBinding

    @Inject
    lateinit var proxy: WebNativeProxy

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TransparentFragmentDialogBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = this@WebNativeFragmentDialog

        proxy.provider = this@WebNativeFragmentDialog
        proxy.onCreateView(binding.titleBar.rlClose)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏样式
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // 在 onStart 中配置窗口属性和背景
        val window = dialog?.window
        // The window attributes are read, changed and written back at the assignment below, and
        // with no dialog the whole chain does nothing.
        val layoutParams = window?.attributes

        // 取消窗口背后的变暗效果
        layoutParams?.dimAmount = 0.0f

        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        // With a transparent background drawn through a software layer and no dim, the content
        // behind the dialog shows through the page.
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The attributes are assigned back so the changed dimAmount takes effect on the window.
        window?.attributes = layoutParams

        proxy.onStart()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        proxy.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        proxy.onResume()
    }

    override fun onPause() {
        super.onPause()
        proxy.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding 可能尚未初始化
        if (this::binding.isInitialized) {
            proxy.onDestroy()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        proxy.onHiddenChanged(hidden)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any other host activity is left alone.
        val activity = activity as? LoginCustomerServiceActivity ?: return
        // During a configuration change the activity is kept so it can be recreated; otherwise
        // dismissing the dialog ends the activity.
        if (!activity.isChangingConfigurations) activity.finish()
    }

    override fun fragment(): Fragment {
        return this@WebNativeFragmentDialog
    }

    override fun webView(): DWebView {
        return binding.webview
    }

    override fun titleBar(): View {
        return binding.titleBar.root
    }

    override fun setTittle(title: String?) {
        // The passed title is ignored and the title is always cleared.
        binding.title = ""
    }
}
