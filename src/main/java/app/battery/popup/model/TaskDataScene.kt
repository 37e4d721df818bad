/*
 * Configures a popup scene from three parts: a dialog model built with first argument 3 and scene
 * id 13, an option group of three named callbacks, and a placeholder drawable. Each callback
 * suspends for 700 ms and then reports true. The second callback also rewrites the cached dialog
 * model's neutral text and message before it waits.
 */
package app.battery.popup.model

import app.common.strings.ByteStringDecoder
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.popup.scenes.manager.PopupSceneBase
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.delay
import lib.strings.StringDecoder

class TaskDataScene : PopupSceneBase() {

    /**
     * The list and group are rebuilt on every read of this property, so each caller gets fresh
     * callback instances.
     */
    override val optionGroup: OptionGroup? get() {
        val items: MutableList<NamedCallback?> = ArrayList<NamedCallback?>()
        items.add(NamedCallback(ByteStringDecoder.decode(byteArrayOf(), 232), {
            delay(700)
            return@NamedCallback true
        }))

        items.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 246), {
            // Because of the !!, this option throws NullPointerException if getCachedViewModel
            // returns null when it runs.
            val viewModel: DialogOption? = getCachedViewModel()
            viewModel!!.setNeutralText(StringDecoder.decode(byteArrayOf(), 98))
            viewModel.setMessage(ByteStringDecoder.decode(byteArrayOf(), 228))
            delay(700)
            return@NamedCallback true
        }))
        items.add(NamedCallback(ByteStringDecoder.decode(byteArrayOf(), 42), {
            delay(700)
            return@NamedCallback true
        }))

        return OptionGroup(StringDecoder.decode(byteArrayOf(), 29), "", items)
    }

    override fun createViewModel(): DialogOption {
        val options = DialogOption(
            3,
            StringDecoder.decode(byteArrayOf(), 115),
            StringDecoder.decode(byteArrayOf(), 118),
            "",
            StringDecoder.decode(byteArrayOf(), 93),
            StringDecoder.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 44),
            ""
        )

        // sceneId is assigned after construction and is not part of the constructor arguments.
        options.sceneId = 13

        // The footer is set to an empty string after construction.
        options.setFooter("")

        return options
    }

    override val placeholderIcon: Int
        get() = R.drawable.ur3
}
