/*
 * Robolectric tests of the application start. The first checks that the start filled the service
 * locator with the callable's label and with options, and that it finished the component
 * initializer. It then checks that running MainApplication.Delegate's onCreate again empties a
 * channel prefs file. The second checks that a log line ends up in a single .xlog file under the
 * external cache's logs folder once the started-activity count falls back to zero. Both tests
 * share process-wide singletons with other test classes, so the tracker count is reset before it
 * is relied on.
 */
package app.bootstrap2

import android.app.Activity
import android.content.Context
import app.bootstrap.AppBootstrap
import app.framework.common.component.init.ComponentInitializer
import app.plugin.api.ServiceLocator
import app.plugin.api.StringCallable
import app.router.DefaultTag
import app.log.info
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun applicationWorkSetsTheInitTaskAndClearsTheChannelPrefsOfAnotherChannel() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(StringCallable.call(), ServiceLocator.get().label)
        assertTrue(ServiceLocator.get().options != null && ComponentInitializer.getInstance().initialized)
        // the host config's channel is not the build's ("official"): a start clears the channel's prefs file
        val prefs = app.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 99), Context.MODE_PRIVATE)
        // commit() writes synchronously and returns only after the write, so the entry is stored
        // before the delegate runs.
        prefs.edit().putString("kept", "x").commit()
        // A fresh Delegate over the same application repeats the start a second time, and the
        // assertion below observes the clearing done by that second run.
        MainApplication.Delegate(app).onCreate()
        assertTrue(!prefs.contains("kept"))
    }

    @Test
    fun whenThePagesAreGoneTheXlogFilesAreCopiedOut() {
        val app = RuntimeEnvironment.getApplication()
        DefaultTag.info("start", "to export")
        AppBootstrap.lifecycleCallbacks().startedCount.set(0) // the tracker outlives the other tests' pages
        // setup() starts the activity, raising the started count from zero to one, and
        // pause/stop/destroy bring it back to zero, which is the state the export waits for.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        val logs = File(app.externalCacheDir, "logs")
        val until = System.currentTimeMillis() + 20000
        // The export runs off the test thread, so this polls every 50 ms for up to 20 s and stops
        // as soon as one .xlog file exists.
        while (logs.listFiles { f -> f.name.endsWith(".xlog") }.isNullOrEmpty() && System.currentTimeMillis() < until) Thread.sleep(50)
        // single() also fails when the folder holds more than one file; "start,to export" is the
        // tag and the message joined by a comma.
        assertTrue(logs.listFiles()!!.single().readText().contains("start,to export"))
    }
}
