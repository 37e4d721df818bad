/*
 * Mirrors a WebView's page lifecycle into the shared WebViewState: start sets loading and
 * validity, finish clears loading and stores the title, and a main-frame error marks the page
 * invalid. URLs containing either decoded marker stay in the WebView and become current; all
 * others go to an external activity.
 */
package app.ui.webview.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.LogHelper.Companion.info
import app.router.DefaultTag as defaultTag
import app.storage.AppHolder
import app.util.text.StringDecoderA
import core.text.StringDecoder

class NewsWebViewClient(val webState: WebViewState) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        info(defaultTag, StringDecoder.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 76))
        webState.isLoading.setValue(true)
        // Resetting validity at each start keeps an earlier main-frame error from marking the new
        // page invalid.
        webState.isPageValid.setValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        info(defaultTag, StringDecoderA.decode(byteArrayOf(), 102), StringDecoderA.decode(byteArrayOf(), 229))
        webState.isLoading.setValue(false)
        view?.let { webView ->
            webState.pageTitle.setValue(webView.title)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // errorCode and description on WebResourceError need API 23, so the log is skipped on
        // older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            info(
                defaultTag,
                StringDecoderA.decode(byteArrayOf(), 232),
                StringDecoderA.decode(byteArrayOf(), 33) + error?.errorCode + " " + error?.description
            )
        }

        // Only main-frame failures invalidate the page; failed images or scripts, or a null
        // request, leave it valid.
        if (request?.isForMainFrame == true) {
            webState.isPageValid.setValue(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        info(defaultTag, StringDecoderA.decode(byteArrayOf(), 54), StringDecoderA.decode(byteArrayOf(), 84) + url)
        if (view != null && url != null) {
            // Links without either marker are handed to an external app
            if (!url.contains(StringDecoderA.decode(byteArrayOf(), 139)) &&
                !url.contains(StringDecoderA.decode(byteArrayOf(), 23))
            ) {
                try {
                    val intent = Intent(StringDecoderA.decode(byteArrayOf(), 144), Uri.parse(url))
                    // Android requires this flag when starting an activity from a context that is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppHolder.instance.getContext().startActivity(intent)
                } catch (e: Exception) {
                    // A failed start is only printed; true is still returned, so the WebView does
                    // not load that link.
                    e.printStackTrace()
                }
            } else {
                webState.currentUrl = url
                // The default result lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
