/*
 * Holds a plan as an enabled flag, two counts, a creation time and a list of per-day items, with
 * value-style equality so whole plans can be compared. PlanViewModel builds default plans from it
 * and round-trips it through Gson as JSON, and RecordAdapter shows its items. At each level equals
 * and hashCode cover the same fields, and toString joins labelled field values through the text
 * helpers.
 */
package app.model

import runtime.strings.StringDecoder

import app.shared.text.codec.impl.TextDecoder

import app.shared.format.builder.TextBuilder

/**
 * The timestamp defaults to the moment of construction; PlanSaveConsumer and PlanViewModel pass it
 * to DateUtil.isOtherDay to decide whether a stored plan is stale and must be replaced.
 */
class PlanSettings(
    var enabled: Boolean = true,
    var total: Int = 30,
    var completed: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<PlanItem>
) {
    class PlanItem(
        var day: Int,
        var progress: Int,
        var target: Int,
        var done: Boolean
    ) {
        /**
         * weight is left out of equals, hashCode and toString, so two items that differ only in
         * weight compare equal and hash alike.
         */
        var weight = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlanItem) return false
            return day == other.day &&
                    progress == other.progress &&
                    target == other.target &&
                    done == other.done
        }

        /**
         * Folds the same four fields as equals with the usual 31 multiplier, with done adding 1 or
         * 0, so equal items always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = day
            result = 31 * result + progress
            result = 31 * result + target
            result = 31 * result + if (done) 1 else 0
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 232)).append(day)
                .append(StringDecoder.decode(byteArrayOf(), 151)).append(progress)
                .append(TextDecoder.decode(byteArrayOf(), 18)).append(target)
                .append(TextDecoder.decode(byteArrayOf(), 59)).append(done)
            return TextBuilder.appendAndFinish(byteArrayOf(), 128, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanSettings) return false
        return enabled == other.enabled &&
                total == other.total &&
                completed == other.completed &&
                timestamp == other.timestamp &&
                items == other.items
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + total
        result = 31 * result + completed
        result = 31 * result + timestamp.hashCode()
        // List hashing calls PlanItem.hashCode on each element, so plans stay usable as hash keys
        // only while items keep equals and hashCode in step.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 45)).append(enabled)
            .append(TextDecoder.decode(byteArrayOf(), 30)).append(total)
            .append(StringDecoder.decode(byteArrayOf(), 42))
            .append(completed).append(StringDecoder.decode(byteArrayOf(), 36)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 186)).append(items)
        return TextBuilder.appendAndBuild(byteArrayOf(-62), 235, builder)
    }
}
