/*
 * Builds one four-by-four idiom grid with a single horizontal line and a single vertical line
 * crossing at a random cell, plus the answer choices. It picks random coordinates and reads a
 * store record, then takes the answer phrase from that record by the center row. It asks the store
 * for a crossing preset, then fills the grid and the choice slots. When the record or the preset
 * comes back null, it starts over with new coordinates.
 */
package app.phrase.data

import android.util.Log
import app.module.scratch.base.data.model.PageRecord
import app.store.model.Layout
import app.store.model.Record
import app.store.model.Slot
import common.format.TextBuilder
import common.text.codec.TextDecoder
import support.strings.StringDecoder

/**
 * 生成成语填字页面数据：
 * - 随机选取中心行列，构建网格；
 * - 生成候选词并随机插入正确答案。
 */
class PhraseDataLoader(
    private val repository: PhraseRepository
) {
    fun loadPhraseData(): Layout {
        // 反复尝试，直到生成出完整数据
        while (true) {
            val gridSize = PhraseRepository.GRID_SIZE
            // Both indices fall in 0..3. Through pickPhrase, centerRow picks the answer field: 0
            // label, 1 detail, 2 owner, 3 source. So centerRow 2 gives owner.
            val centerCol = (0 until gridSize).random()
            val centerRow = (0 until gridSize).random()

            val logTag = StringDecoder.decode(byteArrayOf(), 126)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 98, builder, centerCol)
            TextBuilder.appendDecoded(byteArrayOf(), 153, builder, centerRow)
            Log.i(
                logTag,
                builder.append(StringDecoder.decode(byteArrayOf(), 87)).append(1.0f).toString()
            )

            // A null record, like a null preset below, restarts the loop with new random
            // coordinates. The return at the end is the loop's only exit.
            val storeRecord: PageRecord? = repository.localStore.getStore()
            Log.i(StringDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 12) + storeRecord)

            if (storeRecord == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 82))
                continue
            }

            val middlePhrase: String = repository.pickPhrase(storeRecord, centerRow)

            Log.i(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 137) + middlePhrase)

            val categoryMap = storeRecord.category
            val centerPreset: PageRecord?

            centerPreset = repository.localStore.createPhrase(centerCol, middlePhrase, categoryMap, 1.0f)

            Log.i(TextDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 135) + centerPreset)

            if (centerPreset == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 40))
                continue
            }

            // Filled row by row, so cell (row, col) sits at index row * 4 + col, 16 entries in
            // all.
            val cellRecords: MutableList<Record> = ArrayList<Record>()

            for (row in 0 until gridSize) {
                for (col in 0 until gridSize) {
                    // Since row equals centerRow here, this yields middlePhrase again, and it is
                    // the only cell marked dirty.
                    if (row == centerRow && col == centerCol) {
                        cellRecords.add(
                            Record(
                                repository.pickPhrase(storeRecord, row),
                                dirty = true
                            )
                        )
                    } else if (row == centerRow) {
                        // The center row reads centerPreset by column, while the center column
                        // reads storeRecord by row. For centerRow 1 and centerCol 3, column 3
                        // holds storeRecord's label, detail, owner and source. Row 1, columns
                        // 0..2, holds centerPreset's label, detail and owner.
                        cellRecords.add(
                            Record(
                                repository.pickPhrase(
                                    centerPreset,
                                    col
                                )
                            )
                        )
                    } else if (col == centerCol) {
                        cellRecords.add(
                            Record(
                                repository.pickPhrase(storeRecord, row)
                            )
                        )
                    } else {
                        // The nine cells off the cross hold null.
                        cellRecords.add(Record(null))
                    }
                }
            }

            val picks = repository.localStore.getWords(centerCol, middlePhrase, 3, 1.0f) as List<String>

            // The answer's insertion index is drawn from 0..picks.size inclusive, so with three
            // picks it can land in any of four slots, the last one included.
            val dockItems: MutableList<Slot> = ArrayList<Slot>()

            for (word in picks) {
                dockItems.add(Slot(title = word))
            }

            // 正确答案随机插入候选词中
            dockItems.add((0..picks.size).random(), Slot(title = middlePhrase))

            return Layout(centerCol, centerRow, storeRecord, centerPreset, middlePhrase, cellRecords, dockItems)
        }
    }
}
