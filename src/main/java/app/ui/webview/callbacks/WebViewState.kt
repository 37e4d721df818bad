/*
 * Holds the observable page state (title, loading flag, progress and validity) that
 * NewsWebViewClient and NewsWebChromeClient write as a page loads, plus the last in-app URL.
 */
package app.ui.webview.callbacks

import android.webkit.WebView
import app.base.viewmodel.ApiViewModel
import lib.lifecycle.ObservableValue
import core.text.StringDecoder

class WebViewState : ApiViewModel() {

    val pageTitle       = ObservableValue<String>()
    val isLoading       = ObservableValue<Boolean>()
    val progress        = ObservableValue<Int>()
    /**
     * Plain field, not observable; set only for URLs kept inside the WebView.
     */
    @JvmField var currentUrl: String? = null

    val isPageValid     = ObservableValue<Boolean>()

    companion object {
        const val DEFAULT_MODE: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 163)
        }
    }

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

}
