/*
 * Watches a Tencent smtt WebView for load failures of the given url. On a failure it blanks the
 * page and pops the fragment's navigation back stack, and link clicks stay inside the WebView.
 */
package cn.net.evdavan.util

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ErrorWebViewClient(private val fragment: Fragment, private val url: String) : WebViewClient() {

    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(webView, request, errorResponse)
        val urlString = request.url.toString()
        // This is a substring match, so only requests whose URL contains url count and errors on
        // other resources are ignored. Any status other than 200 closes the page.
        if (urlString.contains(url)) {
            if (errorResponse.statusCode != 200) {
                webView.loadUrl("about:blank");
                Log.d("----->", "onReceivedHttpError---H5状态码：${errorResponse.statusCode}-=-=-=-=-url${request.url}")
                // The pop is posted to the activity's UI thread, and requireActivity throws if the
                // fragment is no longer attached.
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
                fragment.toast("网络错误，请稍后重试！")
            }

        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // Returning false lets the WebView load every URL itself.
        return false
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return false
    }

    override fun onReceivedError(
        webView: WebView,
        code: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(webView, code, description, failingUrl)
        // Only timeout, connection and host-lookup errors close the page, and unlike HTTP errors,
        // no toast is shown.
        if (code == ERROR_TIMEOUT || code == ERROR_CONNECT || code == ERROR_HOST_LOOKUP) {
            webView.loadUrl("about:blank");
            Log.d("----->", "onReceivedError---H5状态码：${code}")
            fragment.requireActivity().runOnUiThread {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
