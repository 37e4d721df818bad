package app.tnc.refresh

import android.os.Looper
import app.sdk.lib.core.net.common.AdInfoHelper
import app.sdk.lib.core.net.common.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ConfigServer

@RunWith(RobolectricTestRunner::class)
class TncResponseHandlerTest {
    /**
     * Stops the server after each test, so the port and thread do not carry over.
     */
    @After
    fun stopServer() = ConfigServer.stop()

    @Test
    fun domainConfigFetchedAtSetUpRewritesTheMappedHosts() {
        val port = ConfigServer.start(0, "&", emptyList(), domains = mapOf("api.example.com" to "127.0.0.1:9"))
        System.setProperty("tnc.domain.url", "http://127.0.0.1:$port")
        AdInfoHelper.context = RuntimeEnvironment.getApplication()
        val tnc = TncResponseHandler().attach(AppConfig()) as TncResponseHandler
        // The set-up strategy asks at once; the refresher fetches on its thread and hands the config on the main one
        for (i in 1..100) if (tnc.configLoader.tncConfig == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("http://127.0.0.1:9/ad?x=1", tnc.replaceHost("http://api.example.com/ad?x=1"))
        assertEquals("http://other.example.com/ad", tnc.replaceHost("http://other.example.com/ad"))
    }
}
