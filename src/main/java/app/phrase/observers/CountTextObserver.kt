/*
 * Turns each observed snapshot into three text views on the fragment. The header shows the
 * position's column, and the second view shows how far capacity exceeds hits. The count text shows
 * five minus evictions. Each number is joined to decoded label text and highlighted in its own
 * SpannableString where it first appears. The remaining count is also written to the fragment's
 * remainingClicks.
 */
package app.phrase.observers

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.common.strings.codec.impl.TextDecoder
import text.builder.TextBuilder
import app.store.model.Snapshot
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.strings.StringDecoder

class CountTextObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val snapshot = value as Snapshot

        val primaryFormatted = snapshot.position.column.toString()
        val headerTextView = fragment.binding.firstCount
        val primaryMessage = StringDecoder.decode(byteArrayOf(), 167) + primaryFormatted + ""
        val primaryHighlights = listOf(primaryFormatted)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; a result of 0
        // (fully transparent black) is the only value that skips the spans below.
        val primaryColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 17))
        val builderPrimary = SpannableString(primaryMessage)
        // Colour and embolden the first occurrence of each highlighted part
        if (primaryColor != 0) {
            for (highlight in primaryHighlights) {
                val start = primaryMessage.indexOf(highlight)
                // If the number is not found, the loop ends and the text stays unstyled.
                if (start < 0) {
                    break
                }
                TextBuilder.setColorSpan(primaryColor, builderPrimary, start, highlight.length + start, 33)
                TextBuilder.setStyleSpan(1, builderPrimary, start, highlight.length + start, 33)
            }
        }
        headerTextView.text = builderPrimary

        val currentProgress = snapshot.stats.capacity
        val completionThreshold = snapshot.stats.hits
        // Clamped at zero: capacity 7 and hits 3 show 4, while capacity 2 and hits 5 show 0 rather
        // than -3.
        val removalCount = if (currentProgress > completionThreshold) {
            currentProgress - completionThreshold
        } else {
            0
        }
        val secondaryFormatted = removalCount.toString()
        val progressView = fragment.binding.secondCount
        val progressMessage = TextDecoder.decode(byteArrayOf(), 251) + secondaryFormatted + ""
        val secondaryHighlights = listOf(secondaryFormatted)
        val secondaryColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 44))
        val builderProgress = SpannableString(progressMessage)
        if (secondaryColor != 0) {
            for (highlight in secondaryHighlights) {
                val start = progressMessage.indexOf(highlight)
                if (start < 0) {
                    break
                }
                TextBuilder.setColorSpan(secondaryColor, builderProgress, start, highlight.length + start, 33)
                TextBuilder.setStyleSpan(1, builderProgress, start, highlight.length + start, 33)
            }
        }
        progressView.text = builderProgress

        val cost = snapshot.stats.evictions
        // Stored before the check, so the fragment also sees values of zero or below: evictions 2
        // gives 3, evictions 6 gives -1.
        val diff = 5 - cost
        fragment.remainingClicks = diff
        if (diff <= 0) {
            // At zero or below, a fixed message replaces the count, and the return skips the
            // highlighting.
            fragment.binding.countText.text = TextDecoder.decode(byteArrayOf(), 128)
            return
        }
        val updatedFormatted = diff.toString()
        val infoView = fragment.binding.countText
        val builder = StringBuilder()
        // Unlike the two labels above, this text is assembled by TextBuilder from the remaining
        // count and a StringBuilder.
        TextBuilder.appendDecoded(byteArrayOf(), 77, builder, updatedFormatted)
        val infoMessage = TextBuilder.buildDecoded(byteArrayOf(), 226, builder)
        val infoHighlights = listOf(updatedFormatted)
        val infoColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 56))
        val builderInfo = SpannableString(infoMessage)
        if (infoColor != 0) {
            for (highlight in infoHighlights) {
                val start = infoMessage.indexOf(highlight)
                if (start < 0) {
                    break
                }
                TextBuilder.setColorSpan(infoColor, builderInfo, start, highlight.length + start, 33)
                TextBuilder.setStyleSpan(1, builderInfo, start, highlight.length + start, 33)
            }
        }
        infoView.text = builderInfo
    }
}
