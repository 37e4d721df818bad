/*
 * Checks that JunkScanner turns a package's rule directories under external storage into one card
 * per package. The card's id is the total byte size of the files found, walking into
 * subdirectories. A directory named by two rules is counted only once. Each test first sets the
 * external storage state so that the scanner's storage check passes.
 */
package app.junk.scan

import android.os.Environment
import app.codec.text.TextDecoder
import app.data.model.ItemModel
import app.library.model.Card
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkScannerTest {
    @Test
    fun totalsTheFilesUnderARuleDir() {
        // The storage check compares with a hidden string: the test's storage answers that placeholder.
        ShadowEnvironment.setExternalStorageState(TextDecoder.decode(byteArrayOf(), 132))
        val rule = File(Environment.getExternalStorageDirectory(), "chat/cache").apply { mkdirs() }
        File(rule, "a.tmp").writeBytes(ByteArray(100))
        File(rule, "deep").mkdirs()
        File(rule, "deep/b.tmp").writeBytes(ByteArray(50))
        val item = ItemModel(1, "n", "Chat", 2, 3, "com.chat", "chat/none", "chat/cache", 0)
        val cards = mutableListOf<Card>()

        // The files hold 100 bytes at the top and 50 in deep/, so a walk that enters
        // subdirectories gives 150 as the card id. The card title is the item's name, "Chat".
        JunkScanner().scan(mapOf("com.chat" to listOf(item)), { cards.add(it) }, 4)

        assertEquals(1, cards.size)
        assertEquals(150L, cards[0].id)
        assertEquals("Chat", cards[0].title)
        assertEquals(setOf("a.tmp", "b.tmp"), cards[0].items!!.map { File(it.path).name }.toSet())
    }

    @Test
    fun aDirNamedByTwoRulesCountsOnce() {
        ShadowEnvironment.setExternalStorageState(TextDecoder.decode(byteArrayOf(), 132))
        val rule = File(Environment.getExternalStorageDirectory(), "talk/cache").apply { mkdirs() }
        File(rule, "a.tmp").writeBytes(ByteArray(100))
        val cards = mutableListOf<Card>()
        // Both items name talk/cache. Counting it twice would give an id of 200 and two items, but
        // the asserts expect 100 and one.
        val items = listOf("talk/cache", "talk/cache").map { ItemModel(1, "n", "Talk", 2, 3, "com.talk", "", it, 0) }

        JunkScanner().scan(mapOf("com.talk" to items), { cards.add(it) }, 4)

        assertEquals(100L, cards[0].id)
        assertEquals(1, cards[0].items!!.size)
    }
}
