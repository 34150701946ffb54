/*
 * Declares what a web-hosting page hands its proxy: host fragment, bridge web view, title bar and
 * a title setter.
 */
package cn.net.evdavan.ui.component.web

import android.view.View
import androidx.fragment.app.Fragment
import cn.net.evdavan.library.dsbridge.DWebView

/**
 * 承载 H5 的页面（WebNativeFragment / WebNativeFragmentDialog）交给 WebNativeProxy 的部分
 */
interface IWebNativeProvider {
    fun fragment(): Fragment
    fun webView(): DWebView
    fun titleBar(): View
    fun setTittle(title: String?)
}
