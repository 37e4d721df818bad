// Stand-in for Vigame's WbWebDraw (the H5 "web draw" page SDK, which can't be had): opens a plain page, a WebView in
// the frame the host looks it up in (R.id.e4x), and hands the page's bridge calls ("WbWebDraw" in its script) to the
// callback; returnAdResult answers the page's returnAdResult(type, result, name).
package com.libVigame.draw

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.android.oiactsfs.llctsspeed.R
import org.json.JSONObject

class WbWebDraw(context: Context) {
    /** The host's side of the page's calls. */
    interface O000 {
        /** load the ad of this name */
        fun O000(s: String?)

        /** show the banner of this name: width, height, x, y */
        fun OooOoOO(s: String?, i: Int, i2: Int, i3: Int, i4: Int)

        /** close the page */
        fun o0()

        /** report an event with its parameters */
        fun o00O0oO(s: String?, map: Map<String?, String?>?)

        /** whether an ad of this name can be asked for */
        fun o0O0o0Oo(s: String?): Boolean

        /** hide the banner of this name */
        fun o0ooooO0(s: String?)
    }

    private val webView = WebView(context)

    fun openWebDraw(activity: Activity, landscape: Boolean, callback: O000) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Bridge(callback), "WbWebDraw")
        activity.setContentView(FrameLayout(activity).apply {
            id = R.id.e4x
            addView(webView)
        })
        webView.loadUrl("about:blank")
    }

    fun returnAdResult(type: String, result: Int, name: String) {
        webView.post {
            webView.evaluateJavascript("returnAdResult(${JSONObject.quote(type)},$result,${JSONObject.quote(name)})", null)
        }
    }

    class Bridge(private val callback: O000) {
        @JavascriptInterface fun loadAd(name: String?) = callback.O000(name)
        @JavascriptInterface fun showBanner(name: String?, width: Int, height: Int, x: Int, y: Int) =
            callback.OooOoOO(name, width, height, x, y)
        @JavascriptInterface fun close() = callback.o0()
        @JavascriptInterface fun event(name: String?, params: String?) = callback.o00O0oO(name,
            params?.let { JSONObject(it) }?.let { json -> json.keys().asSequence().associateWith { json.optString(it) } })
        @JavascriptInterface fun isAdReady(name: String?) = callback.o0O0o0Oo(name)
        @JavascriptInterface fun hideBanner(name: String?) = callback.o0ooooO0(name)
    }
}
