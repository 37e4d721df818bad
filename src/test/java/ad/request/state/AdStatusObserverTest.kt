/*
 * Checks that AdStatusObserver sends statuses to its hooks by ordinal: 3 to onShown, 4 to
 * onClicked, 6 to onClosed and 7 to onFailed, while a null status calls no hook.
 */
package ad.request.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class AdStatusObserverTest {
    @Test
    fun statusOrdinalsGoToTheirHooks() {
        val calls = mutableListOf<String>()
        val observer = object : AdStatusObserver() {
            override fun onShown() { calls.add("shown") }
            override fun onClicked() { calls.add("clicked") }
            override fun onClosed() { calls.add("closed") }
            override fun onFailed() { calls.add("failed") }
        }
        // The four statuses are fed in ascending ordinal order, so the expected call list follows
        // that order.
        AdStatus.values().filter { it.ordinal in listOf(3, 4, 6, 7) }.forEach(observer::onChanged)
        observer.onChanged(null)
        assertEquals(listOf("shown", "clicked", "closed", "failed"), calls)
    }
}
