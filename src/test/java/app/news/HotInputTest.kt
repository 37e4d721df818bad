/*
 * Opens the hot keyword input screen as the widget would, by class name. It checks that confirming
 * a keyword starts WebPageActivity on the news server's search page for that keyword, that the
 * page served has matching content, and that save hands the keyword to HotWidgetProvider's state.
 * The server must be running during the fetch and is stopped right after it.
 */
package app.news

import android.content.Intent
import app.ui.binding.HotInputFragmentBinding
import app.webpage.WebPageActivity
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotInputTest {
    @Test
    fun keywordOpensTheNewsServersSearchPageAndSaveHandsItToTheWidget() {
        startServer(1)
        val context = RuntimeEnvironment.getApplication()
        // as the widget's keyword row opens it: by class name, through the manifest
        val intent = Intent().setClassName(context, "com.vellafen.apiimpl.news.ui.hot.HotInputActivity")
        val screen = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        val binding = screen.binding as HotInputFragmentBinding
        binding.inputEditText.setText("weather")
        binding.confirmButton.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, opened.component!!.className)
        // The URL sits under an extra key the test does not name, so every extra is turned into a
        // string and the first one ending in the search path is taken.
        val page = opened.extras!!.keySet().map { opened.extras!!.get(it).toString() }.first { it.endsWith("search?word=weather") }
        // Fetches the page from the local one-channel server started above.
        assertTrue(java.net.URL(page).readText().contains(">hot weather news 1<"))
        server.NewsServer.stop()
        assertTrue(screen.isFinishing)

        binding.saveButton.performClick()
        assertEquals("weather", HotWidgetProvider.state.keyword)
    }
}
