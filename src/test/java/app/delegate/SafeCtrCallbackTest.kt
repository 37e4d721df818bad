package app.delegate

import app.core.sdk.bootstrap.safety.SafeSdkConfig
import com.dn.dg.SafeSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SafeCtrCallbackTest {
    @Test
    fun theSafetyCheckResultIsKeptForTheApp() {
        // The Application (MainApplication) has set up MMKV; AppBootstrap.start inits the SDK and runs the check.
        SafeSDK.init(RuntimeEnvironment.getApplication(), SafeCtrCallback(), SafeSdkConfig())
        SafeSDK.doCheck()
        assertNotNull(SafeCtrManager.params)
        assertEquals(false, SafeCtrManager.enabledState.current())
    }
}
