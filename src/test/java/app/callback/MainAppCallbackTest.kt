/*
 * Checks that the start registered the "battery" prefix: looking up "battery/charge" hands
 * "/app/main" to the callback.
 */
package app.callback

import app.lookup.PrefixMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAppCallbackTest {
    @Test
    fun startMapsTheBatteryPrefixToTheMainPage() {
        var found = ""
        PrefixMap.instance.findValue("battery/charge", null) { found = it }
        assertEquals("/app/main", found)
    }
}
