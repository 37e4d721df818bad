/*
 * Builds a popup scene with a fixed dialog model and three action callbacks. The first action
 * calls ProcessUtils.killBackgroundApps and writes the returned number into the cached view
 * model's neutral text. Every action then suspends for 700 ms and returns true.
 */
package app.battery.popup.model

import app.common.strings.StringDecoderA
import text.builder.TextBuilder
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.nav.ProcessUtils
import app.popup.scenes.manager.PopupSceneBase
import com.android.oiactsfs.llctsspeed.R
import core.strings.StringDecoder
import kotlinx.coroutines.delay

internal class RamPopupScenes : PopupSceneBase() {
    override val placeholderIcon: Int
        get() = R.drawable.mfu

    /**
     * Each call builds a new DialogOption and tags it with scene id 5.
     */
    override fun createViewModel(): DialogOption = DialogOption(
        1,
        StringDecoder.decode(byteArrayOf(), 94),
        StringDecoder.decode(byteArrayOf(), 215),
        "",
        StringDecoder.decode(byteArrayOf(), 33),
        StringDecoder.decode(byteArrayOf(), 110),
        StringDecoder.decode(byteArrayOf(), 32),
        StringDecoderA.decode(byteArrayOf(), 169),
        "",
    ).apply { sceneId = 5 }

    /**
     * Because this is a getter, each access builds a new list and new callbacks instead of reusing
     * one group.
     */
    override val optionGroup: OptionGroup get() {
        val style = arrayListOf<NamedCallback>()
        style.add(
            NamedCallback(StringDecoder.decode(byteArrayOf(), 132)) {
                val freed = ProcessUtils.killBackgroundApps()
                val viewModel = cachedViewModel
                val builder = StringBuilder()
                // The returned number is placed after decoded text in the builder, and more
                // decoded text is appended before it is shown.
                TextBuilder.appendDecodedWithInt(byteArrayOf(), 251, builder, freed)
                viewModel.setNeutralText(builder.append(StringDecoder.decode(byteArrayOf(), 16)).toString())
                // The delay runs after the text update, so the callback returns true only once the
                // 700 ms have passed.
                delay(700L)
                true
            }
        )
        style.add(
            NamedCallback(StringDecoder.decode(byteArrayOf(), 21)) {
                delay(700L)
                true
            }
        )
        style.add(
            NamedCallback(StringDecoder.decode(byteArrayOf(), 129)) {
                delay(700L)
                true
            }
        )
        return OptionGroup(
            primaryText = StringDecoder.decode(byteArrayOf(), 100),
            message = "",
            actions = style,
        )
    }
}
