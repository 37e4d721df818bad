/*
 * Callbacks for a WebView host; BaseWebClient calls onPageLoaded after each non-null page finish.
 */
package app.web.client

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewListener {

    fun onAttach(context: Context, owner: LifecycleOwner, webView: WebView)

    fun onPageLoaded(webView: WebView, url: String)
}
