/*
 * Checks the phrase grid built by PhraseDataLoader. The grid is a 4 by 4 list of cells in
 * row-major order. The centre idiom runs down one column and a second idiom runs across one row,
 * and the blank sits where they cross. A choice of four characters offers the blank's answer. The
 * repository's lazily built local store is swapped for a PhraseImpl over a fake record repository,
 * so the loader sees fixed idioms.
 */
package app.phrase.data

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.data.repository.RecordRepository
import app.module.scratch.base.data.model.PageRecord
import app.phrase.model.impl.PhraseImpl
import com.android.oiactsfs.llctsspeed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phrase.ui.adapter.PhraseChipAdapter
import phrase.ui.adapter.PhraseListAdapter

@RunWith(RobolectricTestRunner::class)
class PhraseDataLoaderTest {
    /** Idioms as the DAO hands them (its own SQL is hidden text): the centre one, and one with a character at a place. */
    private val dao = object : RecordRepository {
        // Builds a record from four characters plus their joined string. For example, 春夏秋冬 gives
        // the four fields and "春夏秋冬".
        fun idiom(id: Long, chars: List<String>) = PageRecord(id, chars[0], chars[1], chars[2], chars[3], chars.joinToString(""), null)
        override fun getDefault() = idiom(1, listOf("春", "夏", "秋", "冬"))
        // Builds idiom 2 from 东南西北 with the given word put at the given position. For example,
        // at(1, "秋") gives 东秋西北.
        fun at(position: Int, word: String) = idiom(2, listOf("东", "南", "西", "北").toMutableList().also { it[position] = word })
        // create, update, find and remove place the owner's character at positions 0, 1, 2 and 3.
        // Whichever one the loader calls therefore decides which column the crossing idiom shares
        // with the centre one.
        override fun create(owner: String, label: String) = at(0, owner)
        override fun update(owner: String, label: String) = at(1, owner)
        override fun find(owner: String, label: String) = at(2, owner)
        override fun remove(owner: String, label: String) = at(3, owner)
        val others = listOf("甲", "乙", "丙", "丁")
        // Returns the first page characters of the four: page 2 gives 甲乙, and a page of 4 or more
        // gives all four. take throws on a negative page.
        override fun listNames(owner: String, page: Int) = others.take(page)
        override fun listTags(owner: String, page: Int) = others.take(page)
        override fun listHistory(owner: String, page: Int) = others.take(page)
        override fun listIds(owner: String, page: Int) = others.take(page)
    }

    @Test
    fun gridCrossesTwoIdiomsAtOneBlankAndTheAnswerIsAmongFourChips() {
        val repository = PhraseRepository()
        // localStore$delegate is the field Kotlin generates behind a by-lazy property. Replacing
        // it with lazyOf before first use means the repository never builds its own store.
        PhraseRepository::class.java.getDeclaredField("localStore\$delegate").apply { isAccessible = true }
            .set(repository, lazyOf(PhraseImpl(dao)))
        // The same shape must hold across eight separate loads, whichever cell becomes the blank.
        repeat(8) {
            val layout = PhraseDataLoader(repository).loadPhraseData()
            // The blank is the first dirty cell, and its index splits into row and column. For
            // example, index 9 is row 2, column 1.
            val blank = layout.items.indexOfFirst { it.dirty }
            val row = blank / 4
            val column = blank % 4
            // The answer is the centre idiom's character at the blank's row. For example, row 2
            // gives 秋.
            assertEquals(listOf("春", "夏", "秋", "冬")[row], layout.label)
            layout.items.forEachIndexed { i, cell ->
                when {
                    // The blank's row holds the crossing idiom, which has the answer at the
                    // blank's column. For blank 9 that is 东秋西北 in cells 8 to 11. This branch also
                    // covers the blank cell itself.
                    i / 4 == row -> assertEquals(repository.pickPhrase(dao.at(column, layout.label), i % 4), cell.key)
                    // The blank's column holds the centre idiom top to bottom. For blank 9 that is
                    // 春, 夏, 秋, 冬 in cells 1, 5, 9 and 13. Every other cell has no key.
                    i % 4 == column -> assertEquals(repository.pickPhrase(dao.getDefault(), i / 4), cell.key)
                    else -> assertNull(cell.key)
                }
            }
            assertEquals(4, layout.entries.size)
            // Four choices are offered, and exactly one of them carries the answer.
            assertEquals(1, layout.entries.count { it.title == layout.label })
        }
    }

    @Test
    fun adaptersShowTheBlankAsAnEmptyCellAndTheChipsTheirCharacters() {
        val repository = PhraseRepository()
        PhraseRepository::class.java.getDeclaredField("localStore\$delegate").apply { isAccessible = true }
            .set(repository, lazyOf(PhraseImpl(dao)))
        // Uses one load with the same swapped store. Each cell and each choice is bound through
        // its adapter's own create and bind calls.
        val layout = PhraseDataLoader(repository).loadPhraseData()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val cells = PhraseListAdapter(layout.items)
        val blank = layout.items.indexOfFirst { it.dirty }
        val holders = (0 until cells.itemCount).map { i ->
            cells.onCreateViewHolder(parent, 0).also { cells.onBindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.sj2)
        }
        // The blank's text view is hidden rather than showing an empty string.
        assertEquals(View.GONE, holders[blank].visibility)
        // Checks the cell four places after the blank, wrapping past 16, which is the next cell
        // down the blank's column. For example, blank 13 checks cell 1. That cell shows its key.
        assertEquals(layout.items[(blank + 4) % 16].key, holders[(blank + 4) % 16].text.toString())
        val chips = PhraseChipAdapter(layout.entries)
        val shown = (0 until chips.itemCount).map { i ->
            chips.onCreateViewHolder(parent, 0).also { chips.onBindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.gzi).text.toString()
        }
        // The answer character must be among the texts the choice adapter shows.
        assertTrue(layout.label in shown)
    }
}
