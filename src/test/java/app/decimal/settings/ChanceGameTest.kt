package app.decimal.settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.BalanceServer

@RunWith(RobolectricTestRunner::class)
class ChanceGameTest {
    @After
    fun stop() {
        BalanceServer.stop()
        System.clearProperty("balance.api.url")
    }

    /** Adding to the red-packet balance keeps it under the cap and posts the values to the balance server. */
    @Test
    fun addedValueIsCappedAndPosted() {
        val port = BalanceServer.start(0)
        System.setProperty("balance.api.url", "http://127.0.0.1:$port/balance")
        val game = ChanceGame.instance
        game.ready()
        ShadowLooper.idleMainLooper()
        val start = game.currentValue
        assertTrue(start in 8.88f..89f)
        try {
            game.addValue(100f)
            assertEquals(90f, game.currentValue, 0.001f)
            assertEquals(0f, game.quota.total - game.quota.used, 0.001f)
            repeat(50) { if (BalanceServer.balances.isEmpty()) Thread.sleep(100) }
            val posted = BalanceServer.balances["/balance"]!!
            assertEquals("100.0", posted["lowerBound"])
            assertEquals("90.0", posted["upperBound"])
        } finally {
            game.addValue(start - game.currentValue) // the balance is shared with the other tests of this run
        }
    }
}
