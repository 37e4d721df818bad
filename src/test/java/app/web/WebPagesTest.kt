/*
 * Checks the web pages reached through ARouter, which receive their RouteParams through
 * ObjectStore. WebPageActivity finishes when the key it reads holds nothing, yet its ChromeClient
 * still opens a file chooser and hands the picked uri to the web view's callback. WebFragment
 * loads the params' path, reports progress and the finished url, keeps web links inside itself and
 * marks itself reported once scrolled far down. WebToolBarFragment titles its toolbar from the
 * params and closes its host on the navigation button.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.core.base.common.shared.state.Resource
import app.core.common.navigation.databinding.WebContentBinding
import app.core.common.navigation.databinding.WebToolbarBinding
import app.web.client.ChromeClient
import app.web.client.Navigator
import com.alibaba.android.arouter.launcher.ARouter
import com.common.lib.support.page.holder.ObjectStore
import com.tz.gg.pipe.web.WebFragment
import com.tz.gg.pipe.web.WebToolBarFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * Shared params: the path each page loads and the app name the toolbar shows as its title.
     */
    private val params = Navigator.RouteParams("https://example.org/page", app = "Page")

    @Test
    fun navigatorKeepsTheParamsAndThePageHandsThePickedFileToTheWebView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.push(activity, params)
        // push stores the params in the ObjectStore singleton under a key that is read back here.
        assertEquals(params, ObjectStore.instance!!.get(common.strings.StringDecoder.decode(byteArrayOf(), 121)))

        ARouter.getInstance().build(WebPageActivity.PATH).navigation(activity)
        // Builds the page from the intent the router started, so it sees exactly what navigation
        // put there.
        val page = Robolectric.buildActivity(WebPageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(page.isFinishing) // nothing under the key the page reads
        val webView = WebView(page)
        var picked: Array<Uri>? = null
        // The chooser callback records the uris handed back; no file chooser params are passed.
        ChromeClient(page.viewModel, null, webView).onShowFileChooser(webView, { picked = it }, null)
        val chooser = shadowOf(page).nextStartedActivityForResult
        // The chooser is started for a result under request code 36865, and the result below is
        // delivered under that code.
        assertEquals(36865, chooser.requestCode)
        val uri = Uri.parse("content://files/1")
        // A RESULT_OK result whose data is a single uri reaches the callback as a one-element
        // array.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), picked)
    }

    @Test
    fun webFragmentLoadsThePageTracksProgressAndReportsOnceScrolledDown() {
        // Puts the params in a fresh store under the key WebFragment reads, before the fragment is
        // added.
        ObjectStore.instance = ObjectStore(mapOf(app.text.codec.TextDecoder.decode(byteArrayOf(), 251) to params))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WebFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webView = (page.binding as WebContentBinding).webView
        assertEquals(params.path, shadowOf(webView).lastLoadedUrl)

        // Full progress turns the host's progress into Success once the posted work has run.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.host.progress.value is Resource.Success)
        shadowOf(webView).webViewClient.onPageFinished(webView, params.path)
        assertEquals(params.path, page.pipeData)
        assertFalse(page.host.PageClient(page).shouldOverrideUrlLoading(webView, "https://example.org/next")) // a web link opens in the page

        // Scrolling far past the content counts as reaching the bottom, which sets the reported
        // flag.
        webView.scrollTo(0, 100_000)
        assertTrue(page.reported.get())
    }

    @Test
    fun toolbarPageShowsTheTitleFromTheParamsAndClosesThePage() {
        ObjectStore.instance = ObjectStore(mapOf(support.strings.StringCodec.decode(byteArrayOf(), 79) to params))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolBarFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val toolbar = (page.binding as WebToolbarBinding).toolbar
        assertEquals("Page", toolbar.title)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        assertTrue(host.isFinishing)
    }
}
