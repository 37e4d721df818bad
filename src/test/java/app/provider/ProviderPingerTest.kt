/*
 * Registers a content provider under the app's package name whose query always throws, then calls
 * pingProvider. It checks that the failure's message reaches the log and that the exception does
 * not escape.
 */
package app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProviderPingerTest {
    class FailingProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query throws with a fixed message that the test then looks for in the log.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = throw IllegalStateException("provider down")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aFailingQueryOfTheOwnProviderIsReported() {
        val app = RuntimeEnvironment.getApplication()
        // create takes the authority, so queries the pinger makes to the app's package name reach
        // this provider.
        Robolectric.buildContentProvider(FailingProvider::class.java).create(app.packageName)
        com.tencent.mars.xlog.Log.setConsoleLogOpen(true) // the log also to the console, as in a debug build
        ProviderPinger.pingProvider(app)
        // ShadowLog records android.util.Log output. Any entry containing the message passes.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("provider down") })
    }
}
