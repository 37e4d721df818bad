/*
 * Builds a popup scene that estimates a remaining duration from the battery level and shows it in
 * a dialog. The constructor computes the duration text once, and createViewModel embeds it in the
 * main message and colours that part. The optionGroup getter supplies two suspending callbacks;
 * the first writes neutral text into the cached view model, so it depends on a view model already
 * existing.
 */
package app.battery.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.common.text.codec.impl.TextDecoder
import text.builder.TextBuilder
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.popup.scenes.manager.PopupSceneBase
import app.battery.monitor.BatteryMonitor
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.delay
import util.strings.StringDecoder
import java.util.concurrent.TimeUnit

class RechargeOutPopupScenes : PopupSceneBase() {

    @JvmField
    val durationText: String

    init {
        // Full cycle duration scaled by the current battery level, split into hours and minutes
        val cycleMillis = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // Scales 27 h 13 min (97,980,000 ms) by level/100; at level 50 this gives 48,990,000 ms.
        val estimatedMillis = Math.round(cycleMillis.toDouble() * BatteryMonitor.state.level / 100.0)
        // Integer division drops leftover seconds: 48,990,000 ms becomes 816 minutes, hence 13
        // hours and 36 minutes.
        val totalMinutes = estimatedMillis / 1000 / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes - hours * 60
        // When under an hour, the hour part and its separator are left out entirely.
        durationText = if (hours > 0) "$hours${StringDecoder.decode(byteArrayOf(), 242)}$minutes" else "$minutes"
    }

    /**
     * Rebuilds a new list and group on every access.
     */
    override val optionGroup: OptionGroup get() {
        val items = mutableListOf<NamedCallback>()
        items.add(NamedCallback(TextDecoder.decode(byteArrayOf(), 63)) {
            val vm = getCachedViewModel()
            vm.setNeutralText(StringDecoder.decode(byteArrayOf(), 29))
            // Each callback suspends 700 ms before returning true.
            delay(700)
            true
        })
        items.add(NamedCallback(TextDecoder.decode(byteArrayOf(), 107)) {
            delay(700)
            true
        })
        return OptionGroup(TextDecoder.decode(byteArrayOf(), 138), "", items)
    }

    override fun createViewModel(): DialogOption {
        val key         = TextDecoder.decode(byteArrayOf(), 153)
        val label       = StringDecoder.decode(byteArrayOf(), 237)
        val pTitle      = TextDecoder.decode(byteArrayOf(), 9)
        val sTitle      = TextDecoder.decode(byteArrayOf(), 31)
        val main        = TextBuilder.concat(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 38)), durationText, '\u949f')
        // The token repeats the end of main, so indexOf finds it right after the decoded prefix.
        val durationTokens = arrayOf<String?>(TextBuilder.concat(StringBuilder(), durationText, '\u949f'))
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // colour.
        val colorPrimary = Color.parseColor(StringDecoder.decode(byteArrayOf(), 226))
        val span = SpannableString(main)
        // Colors the first occurrence of each token; stops at the first token that is not found
        if (colorPrimary != 0) {
            for (token in durationTokens) {
                if (token != null) {
                    val start = main.indexOf(token)
                    if (start < 0) {
                        break
                    }
                    // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                    // edge is not coloured.
                    TextBuilder.setColorSpan(colorPrimary, span, start, token.length + start, 33)
                }
            }
        }
        val sBtn        = ""
        val neutralText = TextDecoder.decode(byteArrayOf(), 48)
        val footer      = ""
        val option = DialogOption(4, key, label, sBtn, pTitle, sTitle, span, neutralText, footer)
        option.sceneId = 14
        return option
    }

    override val placeholderIcon: Int get() = R.drawable.j86
}
