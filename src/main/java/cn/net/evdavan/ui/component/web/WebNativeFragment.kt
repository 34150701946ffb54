/*
 * Shows a web page inside a fragment and hands nearly all of its behavior to an injected
 * WebNativeProxy. In onCreateView it inflates the layout, makes itself the proxy's provider, gives
 * the proxy the close button, and registers itself as the photo callback. Each lifecycle callback
 * below calls the superclass first and then the proxy method of the same name. Through the
 * provider methods, the proxy reaches this fragment, its web view and title bar, and a title
 * setter backed by data binding. Photo results arrive in usePhoto and go straight to the proxy.
 */
package cn.net.evdavan.ui.component.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.databinding.WebNativeLayoutBinding
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class WebNativeFragment: Hilt_WebNativeFragment(), IWebNativeProvider,
    PhotoCallback {

    /**
     * Assigned only in onCreateView, so webView(), titleBar() and setTittle() throw if called
     * before it.
     */
    lateinit var binding: WebNativeLayoutBinding

    @Inject
    lateinit var proxy: WebNativeProxy


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = WebNativeLayoutBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = this@WebNativeFragment

        // The provider is set before proxy.onCreateView, and binding is assigned before both,
        // because the provider methods read binding.
        proxy.provider = this@WebNativeFragment
        proxy.onCreateView(binding.titleBar.rlClose)

        // The callback is registered through the PhotoActivity class rather than an instance, and
        // results come back through usePhoto.
        PhotoActivity.setPhotoCallback(this@WebNativeFragment)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        proxy.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        proxy.onStart()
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
        proxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        proxy.onHiddenChanged(hidden)
    }

    override fun fragment(): Fragment {
        return this@WebNativeFragment
    }

    override fun webView(): DWebView {
        return binding.webview
    }

    override fun titleBar(): View {
        return binding.titleBar.root
    }

    override fun setTittle(title: String?) {
        binding.title = title
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        proxy.usePhoto(success, file, requestCode)
    }
}
