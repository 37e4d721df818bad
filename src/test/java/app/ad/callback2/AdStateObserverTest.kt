/*
 * Checks that an AdStateObserver watching the config data turns each auth answer into a config
 * published in Registry, an account id and a text scale. The observer is attached in the
 * constructor, and LiveData's setValue delivers each answer to it synchronously, so the assertions
 * can follow each setValue directly.
 */
package app.ad.callback2

import app.ad.viewset.AppConfig
import app.config.model.AppConfigManager
import app.network.sync.ApiResponse
import app.router.Registry
import common.display.scale.ScaleSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.data.remote.api.auth.AuthResponse

@RunWith(RobolectricTestRunner::class)
class AdStateObserverTest {
    private val configData = AppConfigManager.get().configData

    init {
        // observeForever needs no lifecycle owner, so every setValue below reaches the observer.
        configData.observeForever(AdStateObserver(Initializer.instance))
    }

    @Test
    fun authAnswerPublishesTheNewsConfigAccountAndScale() {
        // The published config reads its apiKey from this system property, so the property is set
        // before the answer arrives.
        System.setProperty("jni.appId", "key")
        val info = AuthResponse.Info("baidu", AppConfig.Token("cpu-app"), "u1", scaleMode = 2)
        configData.setValue(ApiResponse(200, AuthResponse(info)))
        val config = Registry.getInstance().current!!
        assertEquals("baidu", config.appId)
        assertEquals("cpu-app", config.token?.value)
        assertEquals("key", config.apiKey)
        assertEquals("u1", Registry.getInstance().accountId)
        // scaleMode 2 becomes a current text size of 2.
        assertEquals(2, ScaleSettings.getInstance().currentScale.current().textSize)

        // An unknown scale mode counts as 1; an answer without info still publishes a config, with no token.
        configData.setValue(ApiResponse(200, AuthResponse(AuthResponse.Info("other", scaleMode = 9))))
        assertEquals(1, ScaleSettings.getInstance().currentScale.current().textSize)
        // A 500 answer without info still publishes a config, this time with a null token.
        configData.setValue(ApiResponse(500, AuthResponse()))
        assertNull(Registry.getInstance().current!!.token)
        // After the error answer, the latest event in the registry's listeners carries code 0.
        assertEquals(0, Registry.getInstance().listeners.latest()!!.code)
    }
}
