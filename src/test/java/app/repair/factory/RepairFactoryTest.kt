/*
 * Checks randomScore's bands by level. Level 10 gives 40 to 60, level 50 gives 60 to 80 and level
 * 90 gives 80 to 90, while any level once repaired gives exactly 95.
 */
package app.repair.factory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RepairFactoryTest {
    @Test
    fun scoreFollowsTheLevelBandAndIs95OnceRepaired() {
        val factory = RepairFactory()
        // Fifty draws per level make a value outside its band likely to show up.
        repeat(50) {
            assertTrue(factory.randomScore(10, false) in 40..60)
            assertTrue(factory.randomScore(50, false) in 60..80)
            assertTrue(factory.randomScore(90, false) in 80..90)
        }
        assertEquals(95, factory.randomScore(10, true))
    }
}
