/*
 * Starts the manifest's providers and then checks that the ad delegate held by AdManager stays
 * empty until SharedState reports the SDK ready, and becomes an AdLoader once it does and the main
 * looper has run.
 */
package com.vellafen.apiimpl.ad

import android.os.Looper
import app.ad.core.SharedState
import app.ad.core.actions.AdLoader as AdManager
import app.ad.loader2.AdLoader
import app.StartProgram
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {
    @Test
    fun manifestInitializerSetsTheAdDelegateOnceTheSdkIsReady() {
        StartProgram.startProviders(RuntimeEnvironment.getApplication())
        // Cleared after the providers start, so the assertions see only what the readiness signal
        // causes.
        AdManager.getInstance().value = null
        shadowOf(Looper.getMainLooper()).idle()
        // The SDK is not ready yet, so idling the looper must not set the delegate.
        assertNull(AdManager.getInstance().value)
        SharedState.getInstance().isReady.setValue(true)
        // The observer runs only after the main looper processes the change.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.getInstance().value is AdLoader)
    }
}
