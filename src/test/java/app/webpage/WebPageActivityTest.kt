/*
 * Checks that WebPageActivity shows a title and loads a URL taken from its intent extras, and that
 * it finishes at once when it finds none. The first half starts the screen through its own
 * startActivity helper and builds it from the recorded intent. The second builds an intent by hand
 * with keys from TextDecoder, then reads the title view and the WebView's last loaded URL.
 */
package app.webpage

import android.content.Intent
import app.strings.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    @Test
    fun screenLoadsTheUrlItReadsAndClosesWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        // as the widget and the hot input screen open it: their extras' keys are other hidden strings, so no URL
        WebPageActivity.startActivity(app, "title", "https://example.com/a", 1, null)
        // nextStartedActivity takes the intent recorded by the helper's call, so setup() runs the
        // screen on exactly what the helper sent.
        val opened = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A finishing activity right after setup means it closed itself instead of loading a page.
        assertTrue(opened.isFinishing)

        val intent = Intent(app, WebPageActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 232), "News")
            .putExtra(TextDecoder.decode(byteArrayOf(), 185), "https://example.com/a")
        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertEquals("News", page.binding.titleText.text.toString())
        assertEquals("https://example.com/a", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
