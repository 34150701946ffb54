/*
 * Shows a web page in a WebView under a toolbar titled from the intent's title extra; the close
 * button finishes the activity. A missing url extra leaves the page blank.
 */
package cn.net.evdavan.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.R

/**
 * 协议等普通网页：extras title（标题）、url（地址）
 */
class GeneralActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.rl_close).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.general_web_view)
        // A plain WebViewClient keeps link navigation inside this WebView rather than opening a
        // browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
