/*
 * Navigating the ARouter path sets up the GDT reporter. An event dispatched afterwards is expected
 * in the TJManager log with its parameters and the device model and brand.
 */
package app.analyse.gdt

import android.os.Build
import app.bootstrap.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtSdkAnalyseTest {
    @Test
    fun routeSetsUpTheReporterThatSendsEventsWithTheDeviceInfo() {
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        EventDispatcher.dispatch("config_loaded", mapOf("step" to "1"))
        // single fails if the event line is logged zero times or more than once.
        val sent = ShadowLog.getLogsForTag("TJManager").map { it.msg }.single { it.startsWith("config_loaded ") }
        assertTrue(sent.contains("step=1") && sent.contains(Build.MODEL) && sent.contains(Build.BRAND))
    }
}
