/*
 * Runs the feedback task from an About page and checks the route parameters it leaves in the
 * ObjectStore. The path must be a fixed base followed by a Base64 query that carries the app id
 * and the lsn value from AppBootstrap. The fragment is added with commitNow so that it is attached
 * before the task runs.
 */
package app.feedback.ui

import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppBootstrap
import app.strings.cipher.StringCipher
import app.web.client.Navigator
import com.common.lib.support.page.holder.ObjectStore
import common.strings.StringDecoder
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.decodeBase64
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OpenFeedTaskTest {
    @Test
    fun handsTheNavigatorTheFeedbackUrlWithTheAppsIdsInBase64Url() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AboutFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "about").commitNow()
        OpenFeedTask(fragment).run()
        // The task's navigation is posted to the main looper, so the store is read only after the
        // looper has been idled.
        ShadowLooper.idleMainLooper()
        // the navigator keeps the route's parameters for the web page it opens
        val params = ObjectStore.instance!!.get(StringDecoder.decode(byteArrayOf(), 121)) as Navigator.RouteParams
        val base = StringCipher.decode(byteArrayOf(), 43)
        assertTrue(params.path.startsWith(base))
        // okio's decodeBase64 accepts both the standard and the URL alphabet and returns null on
        // invalid text, so the !! fails the test when the part after the base is not Base64.
        val query = params.path.removePrefix(base).decodeBase64()!!.utf8()
        // Each id is looked for as a value after '=', so a query holding "id=123" passes for app
        // id 123. The query is also the failure message, so a failing run shows what was sent.
        assertTrue(query, query.contains("=" + AppBootstrap.instance.getAppId()))
        assertTrue(query, query.contains("=" + AppBootstrap.instance.getLsn()))
    }
}
