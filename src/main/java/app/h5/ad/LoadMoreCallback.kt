/*
 * Runnable that removes all child views from the given WebView, including any ad container.
 */
package app.h5.ad

import android.webkit.WebView

class LoadMoreCallback(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
