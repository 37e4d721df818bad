/*
 * Checks that AdEventHandler.onInit sends one event with parameters whose values include the
 * item's packageName and its endpoint's host, as gathered by a listener added to EventDispatcher.
 */
package app.ad.callback2

import app.ad.viewset.Endpoint
import app.ad.viewset.PayInfo
import app.bootstrap.EventDispatcher
import app.navigation.EventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdEventHandlerTest {
    @Test
    fun itemInitSendsTheItemsNameAndHost() {
        val events = mutableListOf<Map<String, String>>()
        EventDispatcher.addListener(object : EventListener {
            override fun onEvent(name: String) {}
            override fun onEventWithParams(name: String, params: Map<String, String>) { events.add(params) }
        })
        val info = PayInfo().apply { packageName = "title"; endpoint = Endpoint("news", "/") }
        // The application serves as the Context argument, so onInit needs no activity here.
        AdEventHandler().onInit(RuntimeEnvironment.getApplication(), info)
        // single() fails if onInit sends no event or more than one.
        assertEquals(listOf("title", "news"), events.single().values.filter { it == "title" || it == "news" })
    }
}
