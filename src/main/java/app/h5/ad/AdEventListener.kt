/*
 * Receives ad events from a banner load, logs each one and reports two outcomes back to the draw
 * page. Each event is cast to AdRecord and logged with a decoded prefix. Its status ordinal then
 * selects a result code for returnAdResult.
 */
package app.h5.ad

import android.widget.FrameLayout
import ad.model.AdRecord
import app.ad.core.functions.Consumer
import app.webad.WebDrawActivity

class AdEventListener<T>(
    private val slotKey: String,
    private val adSlot: String,
    private val callback: WebDrawActivity.AdCallback,
    layout: FrameLayout
) : Consumer<T> {

    override fun accept(adRecord: T) {
        val record = adRecord as AdRecord<*>
        val logger = callback.logger()
        // The message prefix bytes are XOR-chained; unwind them back to front before use.
        val bs = byteArrayOf()
        var i1 = 14
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (191 xor bs[0].toInt()).toByte()
        logger.log(
            String(bs, Charsets.UTF_8) + ':' + record
        )

        // Ordinal 3 reports 0 and ordinal 7 reports 1, both with slotKey and adSlot; any other
        // status is only logged.
        when (record.status.ordinal) {
            3 -> callback.draw.returnAdResult(slotKey, 0, adSlot)
            7 -> callback.draw.returnAdResult(slotKey, 1, adSlot)
        }
    }
}
