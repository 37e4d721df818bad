/*
 * Checks JsonParser on a TimeStamp subclass: JSON is read into the class, a stored timestamp of 1
 * counts as expired and is replaced with about the current time, and empty input gives null.
 */
package app.timestamp.json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonParserTest {
    class Settings(val name: String = "") : TimeStamp()

    @Test
    fun keptJsonIsReadAndAnExpiredTimeStampRefreshed() {
        val parser = JsonParser<Settings, Any>("settings", Settings::class.java)
        val read = parser.apply("""{"name":"speed","timestamp":1}""")!!
        assertEquals("speed", read.name)
        assertTrue(System.currentTimeMillis() - read.timestamp < 60_000)
        assertNull(parser.apply(""))
    }
}
