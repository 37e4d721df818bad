/*
 * Decides whether to show a clean-up popup for one app's files, and builds the popup's text and
 * buttons. checkCanShow clears the shared items list and totalSize, runs the scan, and writes
 * freshly built primary and secondary text into the cached view model. canShow only reads
 * totalSize, so its answer depends on a scan having run first. The two text builders format
 * totalSize and color and bold that figure inside a decoded message. The first action deletes each
 * scanned card's files and lowers totalSize as it goes.
 */
package app.battery.popup.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import app.clean.impl.AppCleanTask
import app.clean.task.CleanTask
import text.builder.TextBuilder
import app.common.text.codec.impl.TextDecoder
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.library.model.Card
import app.popup.scenes.manager.PopupSceneBase
import app.common.util.file.size.format.AppSizeFormatter
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.delay
import security.strings.StringDecoder

/**
 * WeChat clean popup scene.
 * Scans WeChat files and offers to clean them once more than 20 MB can be freed.
 */
class WechatCleanPopupScenes : PopupSceneBase() {

    /**
     * Built lazily on first access, which is normally the first scan in checkCanShow.
     */
    private val cleanTask: CleanTask by lazy {
        AppCleanTask(
            StringDecoder.decode(byteArrayOf(), 223),
            StringDecoder.decode(byteArrayOf(), 8)
        )
    }

    /**
     * Cards found by the last scan; the list is not emptied after cleaning, so the delete action
     * works on this same list.
     */
    private val items = mutableListOf<Card>()
    /**
     * Sum of every scanned card's id; it is formatted into both texts and compared against the
     * threshold in canShow.
     */
    private var totalSize: Long = 0

    override fun createViewModel(): DialogOption {
        // When no scan has run yet, totalSize is 0, so both texts show a zero size until
        // checkCanShow replaces them.
        val option = DialogOption(
            1,
            StringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 43),
            "",
            StringDecoder.decode(byteArrayOf(), 66),
            buildPrimaryText(),
            TextDecoder.decode(byteArrayOf(), 131),
            TextDecoder.decode(byteArrayOf(), 124),
            buildSecondaryText()
        )
        option.sceneId = 11
        option.footer = ""
        return option
    }

    override suspend fun checkCanShow(triggerPayload: Any?): Boolean {
        return try {
            // Clearing first stops a repeated check from counting cards from an earlier scan
            // twice.
            items.clear()
            totalSize = 0

            cleanTask.scan { card ->
                items.add(card)
                // Each card's id is added as its size; for example, cards with ids 12,000,000 and
                // 10,000,000 give a total of 22,000,000.
                totalSize += card.id
            }

            // The cached model is updated in place, so an already created dialog shows the new
            // size.
            getCachedViewModel().setPrimaryText(buildPrimaryText())
            getCachedViewModel().setMessage(buildSecondaryText())

            true
        } catch (e: Exception) {
            // Any failure during the scan returns false and keeps whatever items and totalSize
            // were collected before the exception.
            false
        }
    }

    override fun canShow(triggerPayload: Any?): Boolean {
        // The threshold is 20 × 1024 × 1024 = 20,971,520, so a total of 22,000,000 passes and a
        // total of exactly 20,971,520 does not.
        return totalSize > (20 * 1024 * 1024) // Enough to clean
    }

    override val optionGroup: OptionGroup get() {
        return OptionGroup(
            primaryText = TextDecoder.decode(byteArrayOf(), 173),
            message = "",
            actions = arrayListOf(
                NamedCallback(
                    name = StringDecoder.decode(byteArrayOf(), 234),
                    action = {
                        items.forEach { card ->
                            cleanTask.deleteFiles(card)
                            // totalSize drops one card at a time, so a full loop subtracts the
                            // whole scanned sum.
                            totalSize -= card.id
                        }
                        delay(700)
                        true
                    }
                ),
                NamedCallback(
                    name = TextDecoder.decode(byteArrayOf(), 106),
                    action = { 
                        delay(700)
                        true 
                    }
                ),
                NamedCallback(
                    name = TextDecoder.decode(byteArrayOf(), 43),
                    action = { 
                        delay(700)
                        true 
                    }
                )
            )
        )
    }

    override val placeholderIcon: Int
        get() = R.drawable.ns_

    private fun buildPrimaryText(): CharSequence {
        // Value and unit are joined with no separator, and this same string is searched for in the
        // message later.
        val formattedSize = AppSizeFormatter.formatValue(totalSize) + AppSizeFormatter.formatUnit(totalSize)
        
        val builder = StringBuilder()
            .apply { TextBuilder.appendDecoded(byteArrayOf(), 185, this, formattedSize) }
        val message = TextBuilder.buildDecoded(byteArrayOf(), 182, builder)
        val highlight = Color.parseColor(TextDecoder.decode(byteArrayOf(), 212))
        val keywords = arrayOf(formattedSize)

        val spannableString = SpannableString(message)
        // Color.TRANSPARENT is 0, so a decoded color whose value is zero skips all styling.
        if (highlight != Color.TRANSPARENT) {
            for (keyword in keywords) {
                keyword?.let { word ->
                    val startIndex = message.indexOf(word, 0, false)
                    // If the size text does not appear in the message, the plain unstyled
                    // spannable is returned at once.
                    if (startIndex < 0) return spannableString
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly the size
                    // text and does not grow when text is inserted at its edges.
                    TextBuilder.setForegroundSpan(highlight, spannableString, startIndex, startIndex + word.length, 33)
                    TextBuilder.setStyleSpan(Typeface.BOLD, spannableString, startIndex, startIndex + word.length, 33)
                }
            }
        }
        return spannableString
    }

    /**
     * Uses the same steps as buildPrimaryText, with different decode selectors, a different build
     * call and its own highlight color.
     */
    private fun buildSecondaryText(): CharSequence {
        val formattedSize = AppSizeFormatter.formatValue(totalSize) + AppSizeFormatter.formatUnit(totalSize)
        
        val builder = StringBuilder()
            .apply { TextBuilder.appendDecoded(byteArrayOf(), 204, this, formattedSize) }
        val message = TextBuilder.buildDecodedText(byteArrayOf(), 202, builder)
        val highlight = Color.parseColor(TextDecoder.decode(byteArrayOf(), 20))
        val keywords = arrayOf(formattedSize)

        val spannableString = SpannableString(message)
        if (highlight != Color.TRANSPARENT) {
            for (keyword in keywords) {
                if (keyword != null) {
                    val startIndex = message.indexOf(keyword, 0, false)
                    // As in buildPrimaryText, a missing size string returns the spannable without
                    // any spans.
                    if (startIndex < 0) return spannableString
                    TextBuilder.setForegroundSpan(highlight, spannableString, startIndex, startIndex + keyword.length, 33)
                    TextBuilder.setStyleSpan(Typeface.BOLD, spannableString, startIndex, startIndex + keyword.length, 33)
                }
            }
        }
        return spannableString
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }
}
