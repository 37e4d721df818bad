/*
 * Holds the observable web state as a ViewModel: load progress, a message, page-loaded status and
 * the pending file-chooser callback. ChromeClient posts progress into it and stores the file
 * callback in it. PageClient lets the WebView load only http and https URLs and reports page
 * readiness into pageLoaded. SchemeClient runs each URL through a UriOpener paired with its own
 * UriMatcher, and hands the URL to the base client only when the scheme matched and the opener
 * returned non-zero.
 */
package app.web.client

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.core.base.common.shared.state.Resource
import app.navigation.UriOpener
import io.reactivex.rxjava3.functions.Consumer
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0
import androidx.lifecycle.ViewModel
import java.util.Locale

@Suppress("unused")
class WebClientHost : ViewModel() {
    /**
     * Compared with the lowercased scheme, so mixed-case schemes such as "HTTPS" still count as
     * allowed.
     */
    val allowedSchemes = listOf("http", "https")

    /**
     * Page load progress: [Resource.Loading] while loading, [Resource.Success] with 100 once done.
     */
    val progress: o0000O0<Resource<Int>> =
        o0000O0(Resource.Error(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 39), null))

    val message: o0000O0<Resource<String>> =
        o0000O0(Resource.Error(O00000O_2.o0O0oOo0(byteArrayOf(), 98), null))
    val pageLoaded: o0000O0<Resource<Boolean>> = o0000O0(Resource.Success(true))
    /**
     * Set by ChromeClient.onShowFileChooser and null until a chooser has been requested.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    val requestCode = 36865

    inner class PageClient : BaseWebClient {

        constructor(lis: WebViewListener) : super(lis)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null)
                return true

            // A URL with no scheme is left to the WebView by returning false.
            val scheme = Uri.parse(url).scheme ?: return false
            return allowedSchemes.contains(scheme.lowercase(Locale.getDefault())).not()
        }

        /**
         * The error case posts true as the Resource.Error payload, next to its message.
         */
        override fun onPageReady(vw: WebView, url: String, error: Boolean) {
            if (error.not()) {

                pageLoaded.postValue(Resource.Success(true))

            } else {
                pageLoaded.postValue(Resource.Error(O00000O_2.o0O0oOo0(byteArrayOf(), 70), true))
            }
        }

    }

    inner class SchemeClient(
        lis: WebViewListener
    ) : BaseWebClient(lis) {
        val schemeCheck: UriOpener
        val urlFilter: UriMatcher

        inner class UriMatcher : Consumer<Uri> {
            /**
             * Stays set between calls, so it must be reset before each check.
             */
            var matched: Boolean = false

            override fun accept(uri: Uri) {
                // Only the scheme is compared, ignoring case, against two fixed strings; the rest
                // of the URI is ignored.
                matched = uri != null && (uri.scheme.equals(
                    o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 195), ignoreCase = true
                ) || uri.scheme.equals(O00000O_2.o0O0oOo0(byteArrayOf(), 74), ignoreCase = true))
            }

        }

        /**
         * The matcher is built first because UriOpener takes it at construction.
         */
        init {
            urlFilter = UriMatcher()
            schemeCheck = UriOpener(urlFilter)


        }

        override fun shouldOverrideUrlLoading(vw: WebView?, url: String?): Boolean {

            if (vw == null || url == null) return true

            // Cleared before openUri so a match left over from an earlier URL cannot be read as
            // this URL's result.
            urlFilter.matched = false

            // defer to the base client only for a matched scheme with a non-zero result
            return schemeCheck.openUri(url).run {
                // For example, an unmatched URL returns true whatever openUri returned, so the
                // WebView never loads it.
                if (!urlFilter.matched) {
                    true
                } else if (this == 0) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(vw, url)

                }
            }


        }


    }

}
