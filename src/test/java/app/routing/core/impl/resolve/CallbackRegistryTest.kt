/*
 * Checks that a callback unregistering itself during forEach does not cause the next callback to
 * be skipped.
 */
package app.routing.core.impl.resolve

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackRegistryTest {
    /**
     * hashCode is fixed per listener while equals stays identity, so the two listeners never
     * compare equal.
     */
    class Listener(val name: String, private val hash: Int) {
        override fun hashCode() = hash
    }

    @Test
    fun aCallbackThatUnregistersItselfWhileNotifiedLeavesTheNextOneNotified() {
        val registry = CallbackRegistry<Listener>()
        registry.register(Listener("first", 1))
        registry.register(Listener("second", 2))
        val called = mutableListOf<String>()
        registry.forEach {
            called += it.name
            if (it.name == "first") registry.unregister(it)
        }
        // Both listeners are called in the order they were registered.
        assertEquals(listOf("first", "second"), called)
    }
}
