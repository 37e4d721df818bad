package ad.page

import app.bootstrap.EventDispatcher
import app.navigation.EventListener
import app.storage.kv.AdTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdTrackerTest {
    @Test
    fun eachLifecycleStepSendsItsOwnEvent() {
        val names = mutableListOf<String>()
        EventDispatcher.addListener(object : EventListener {
            override fun onEvent(name: String) { names.add(name) }
            override fun onEventWithParams(name: String, params: Map<String, String>) {}
        })
        AdTracker.logStartup(); AdTracker.logResume(); AdTracker.logPause(); AdTracker.logStop()
        assertEquals(4, names.toSet().size)
    }
}
