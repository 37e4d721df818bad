package app.config.model

import app.ads.timer.InterstitialCooldown
import app.bootstrap.AppBootstrap
import app.config.impl.coroutine.AppConfigImpl
import base.text.TextDecoder
import kotlinx.coroutines.runBlocking
import o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ConfigServer
import support.text.StringDecoder

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    // What the client joins its pairs with and signs with (salt + app key), as the server knows them
    private val joiner = O000.O000(byteArrayOf(), 247)
    private val appKey = AppBootstrap.appConfig.appKey
    private val secrets = listOf(StringDecoder.decode(ByteArray(0), 78) + appKey, O000.O000(byteArrayOf(), 208) + appKey)

    @After
    fun stopServer() = ConfigServer.stop()

    @Test
    fun configTimerFetchesTheSignedConfigAndARefusalKeepsIt() = runBlocking {
        val port = ConfigServer.start(0, joiner, secrets)
        System.setProperty("app.config.url", "http://127.0.0.1:$port/")
        assertTrue(InterstitialCooldown().subscribe())
        // The server checked the signature and answered the asked pairs (the request time among them) as params
        val timeKey = O000.O000(byteArrayOf(), 126)
        val params = { AppConfigManager.get().getAutoConfig()!!.data!!.params!! }
        assertTrue(params()[timeKey]!!.toLong() > 0)

        ConfigServer.start(port, joiner, listOf("another key"))
        assertNotEquals(true, runCatching { AppConfigManager.get().requestConfig(true) }.getOrNull())
        assertTrue(params().containsKey(timeKey))
    }

    @Test
    fun theConfigRequestCarriesItsTimeSettingPair() = runBlocking {
        System.setProperty("app.config.url", "http://127.0.0.1:${ConfigServer.start(0, joiner, secrets)}/")
        // The server answers the asked pairs as params
        assertTrue(AppConfigImpl().getConfig().data!!.params!!.containsKey(TextDecoder.decode(ByteArray(0), 174)))
    }
}
