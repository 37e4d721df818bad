/*
 * Tracks whether the current page load has failed and reports that when the page finishes. Both
 * error callbacks set hasError to 1, and both URL-loading hooks reset it to 0. onPageFinished
 * passes the flag as a boolean to the onPageReady hook for subclasses, then notifies the optional
 * listener. The flag stays set across finishes until the next loading hook clears it.
 */
package app.web.client

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebClient(var listener: WebViewListener?) : WebViewClient() {

    // 1 after a load error, reset to 0 when a new URL is loaded
    var hasError = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or URL skips both the hook and the listener.
        if (view == null || url == null) return
        onPageReady(view, url, hasError != 0)
        listener?.onPageLoaded(view, url)
    }

    open fun onPageReady(view: WebView, url: String, hasError: Boolean) {}

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(23)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        e: WebResourceError,
    ) {
        // Only main-frame failures mark the page as failed; errors for subresources are neither
        // forwarded to super nor recorded.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                e.errorCode,
                e.description.toString(),
                request.url.toString(),
            )
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // With a null view or URL, returning true keeps the WebView from loading it; otherwise the
        // default decision applies.
        return if (view != null && url != null)
            super.shouldOverrideUrlLoading(view, url) else true
    }
}
