/*
 * Checks the web banner page. WebDrawActivity puts a WebView in its e4x frame and exposes a
 * WbWebDraw bridge to JavaScript under that name. Through the bridge, a banner size of 300 by 600
 * adds a rounded banner frame over the web view, a zero size removes it again, and close finishes
 * the activity.
 */
package app.webad

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.drawable.RoundedDrawable
import com.android.oiactsfs.llctsspeed.R
import com.libVigame.draw.WbWebDraw
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDrawActivityTest {
    @Test
    fun pageLaysTheBannerOverTheWebViewClearsItAndCloses() {
        val activity = Robolectric.buildActivity(WebDrawActivity::class.java).setup().get()
        val webView = activity.findViewById<FrameLayout>(R.id.e4x).getChildAt(0) as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("WbWebDraw") as WbWebDraw.Bridge
        // No ad is ready before any banner has been shown.
        assertFalse(bridge.isAdReady("web_banner"))

        bridge.showBanner("web_banner", 300, 600, 0, 0)
        // the banner's load callback stops at its log text, whose inline-decoded bytes are empty in the first commit
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        val banner = webView.getChildAt(0) as FrameLayout
        // The banner frame is the web view's first child and is drawn with a RoundedDrawable
        // background.
        assertTrue(banner.background is RoundedDrawable)

        // Zero width and height clear the banner instead of laying one out.
        bridge.showBanner("web_banner", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)

        bridge.close()
        assertTrue(activity.isFinishing)
    }
}
