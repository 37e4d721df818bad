/*
 * Pushes every WebView progress update, after the default handling, into the shared state's
 * progress value for observers.
 */
package app.ui.webview.callbacks

import android.webkit.WebChromeClient
import android.webkit.WebView

class NewsWebChromeClient(val webState: WebViewState) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        webState.progress.setValue(newProgress)
    }
}
