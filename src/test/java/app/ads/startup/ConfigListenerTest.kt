/*
 * Drives ConfigListener with a successful MM config result and reads what it publishes on
 * RequestBuilder's secondaryStack. When a root config is set, it publishes an AdKey built from
 * that config; when it is not, it publishes an error code.
 */
package app.ads.startup

import ad.model.AdKey
import app.ad.core.actions.RequestBuilder
import app.sdk.vendor.config.store.ConfigStore
import app.settings.remote.store.source.CloseClickListener
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigListenerTest {
    @Test
    fun loadedMmConfigPublishesItsConfigKeyAndAMissingOneFails() {
        val stack = RequestBuilder.getInstance().secondaryStack
        // The stub prefixes every default it is given with mm_, so the published key shows the
        // lookup went through this config.
        ConfigStore.getInstance().rootConfig = object : CloseClickListener {
            override fun getString(key: String, default: String) = "mm_$default"
        }
        ConfigListener().onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        ShadowLooper.idleMainLooper()
        assertEquals(AdKey("mm_"), stack.current().data)

        // Clearing the root config makes the next success result take the failure path.
        ConfigStore.getInstance().rootConfig = null
        ConfigListener().onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        ShadowLooper.idleMainLooper()
        // The same SUCCESS code now publishes code 1 instead of a key.
        assertEquals(1, stack.current().code)
    }
}
