/*
 * Offers a cleanup popup for the files that a clean task finds. checkCanShow scans and totals the
 * found cards, canShow shows the popup only when that total is large enough, and the first option
 * deletes the cards. scannedItems and totalSize are shared state, so checkCanShow must run before
 * canShow, the text builders and the delete action can use real data. Both text builders format
 * totalSize and highlight it inside a decoded sentence.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.library.model.Card
import app.clean.impl.AppCleanTask
import app.clean.task.CleanTask
import app.common.util.file.size.format.AppSizeFormatter
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.popup.scenes.manager.PopupSceneBase
import app.text.codec.core.strings.TextDecoder
import text.builder.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import guard.strings.StringDecoder
import kotlinx.coroutines.delay

class QQCleanPopupScenes : PopupSceneBase() {
    /**
     * Created lazily on first use, which is the scan in checkCanShow.
     */
    private val cacheManager: CleanTask by lazy {
        AppCleanTask(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 36))
    }

    val scannedItems = mutableListOf<Card>()
    /**
     * Sum of each scanned card's id, which the code treats as a byte count.
     */
    var totalSize = 0L

    /**
     * True only above 20 * 1024 * 1024 = 20,971,520 bytes. It reads the last scan's total, so it
     * is false before any scan.
     */
    override fun canShow(data: Any?) = totalSize > 20 * 1024 * 1024

    override suspend fun checkCanShow(data: Any?): Boolean {
        return try {
            // Reset first so that a repeated check does not count the same cards twice.
            scannedItems.clear()
            totalSize = 0L
            cacheManager.scan {
                scannedItems.add(it)
                totalSize += it.id
            }
            cachedViewModel.setPrimaryText(buildHighlightedSummary())
            cachedViewModel.setMessage(buildHighlightedTitle())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Built anew on each access, so each read gets fresh callbacks over the current scannedItems.
     */
    override val optionGroup: OptionGroup get() {
        val actions = mutableListOf<NamedCallback>()
        actions.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 174)) {
            // Subtracts each deleted card from the total. scannedItems itself is not cleared here.
            scannedItems.forEach {
                cacheManager.deleteFiles(it)
                totalSize -= it.id
            }
            delay(700)
            true
        })
        // The other two actions only wait 700 ms and report true.
        actions.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 32)) {
            delay(700)
            true
        })
        actions.add(NamedCallback(TextDecoder.decode(byteArrayOf(), 26)) {
            delay(700)
            true
        })
        return OptionGroup(StringDecoder.decode(byteArrayOf(), 35), "", actions)
    }

    override val placeholderIcon: Int get() = R.drawable.r8i

    override fun createViewModel(): DialogOption {
        return DialogOption(
            1,
            StringDecoder.decode(byteArrayOf(), 253),
            TextDecoder.decode(byteArrayOf(), 233),
            "",
            StringDecoder.decode(byteArrayOf(), 147),
            buildHighlightedSummary(),
            TextDecoder.decode(byteArrayOf(), 175),
            StringDecoder.decode(byteArrayOf(), 135),
            buildHighlightedTitle()
        ).apply {
            sceneId = 19
            setFooter("")
        }
    }

    private fun buildHighlightedSummary(): CharSequence {
        // Value and unit are joined with no separator. If they were "25.3" and "MB", the key would
        // be "25.3MB".
        val size = AppSizeFormatter.formatValue(totalSize) + AppSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 185, builder, size)
        val fullText = TextBuilder.buildDecoded(byteArrayOf(), 74, builder)
        // Color.parseColor throws on an unparsable string. A parsed color of 0 skips the
        // highlighting below.
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 179))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(fullText)
        // Colors and bolds the first occurrence of each key
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    // With a single key, returning here leaves the text unstyled when the size
                    // string is not found.
                    if (start < 0) {
                        return spannable
                    }
                    // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the key is not styled.
                    TextBuilder.setColorSpan(highlightColor, spannable, start, key.length + start, 33)
                    TextBuilder.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Same steps as buildHighlightedSummary with other decoded parts. Its result feeds setMessage
     * and the last DialogOption argument.
     */
    private fun buildHighlightedTitle(): CharSequence {
        val size = AppSizeFormatter.formatValue(totalSize) + AppSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextBuilder.appendDecodedPart(byteArrayOf(), 44, builder, size)
        val fullText = TextBuilder.buildDecoded(byteArrayOf(), 125, builder)
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 119))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(fullText)
        // Colors and bolds the first occurrence of each key
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextBuilder.setColorSpan(highlightColor, spannable, start, key.length + start, 33)
                    TextBuilder.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded result is discarded.
         */
        init {
            // Decoded once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }
}
