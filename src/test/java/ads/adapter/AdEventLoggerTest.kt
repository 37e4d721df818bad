/*
 * Checks that AdEventLogger, set as the SDK manager's parameter callback, logs a load result whose
 * message names the position. LogDispatcher's sink is replaced with one that collects messages,
 * and the main looper is idled because the result arrives through posted work.
 */
package ads.adapter

import android.os.Looper
import app.log.LogDispatcher
import app.log.LogSink
import app.storage.AppHolder
import com.vimedia.ad.common.ADManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdEventLoggerTest {
    @Test
    fun sdkLoadResultIsLoggedWithItsPosition() {
        // The holder is given the application before the manager loads anything.
        AppHolder.application = RuntimeEnvironment.getApplication()
        val lines = mutableListOf<String>()
        LogDispatcher.instance.value = object : LogSink {
            override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) { lines.add(message) }
        }
        ADManager.getInstance().setADParamCallback(AdEventLogger())
        ADManager.getInstance().loadAD("finish_plauqe")
        shadowOf(Looper.getMainLooper()).idle()
        // lines.toString() is the failure message, so a failing run prints everything that was
        // logged.
        assertTrue(lines.toString(), lines.any { "finish_plauqe" in it })
    }
}
