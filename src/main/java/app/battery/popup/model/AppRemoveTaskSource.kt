/*
 * Provides a popup scene whose dialog text, icon and three named suspend steps are supplied to
 * PopupSceneBase. checkCanShow gates the scene: it needs a non-empty String extra and non-null
 * memory info. Each memory check builds its own TaskDataLoader, so no state is shared between
 * calls.
 */
package app.battery.popup.model

import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.popup.scenes.manager.PopupSceneBase
import app.nav.ProcessUtils
import app.util.text.codec.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.text.TextDecoder
import kotlinx.coroutines.Dispatchers

class AppRemoveTaskSource : PopupSceneBase() {

    override fun createViewModel(): DialogOption {
        val option = DialogOption(
            7,
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 230),
            "",
            TextDecoder.decode(byteArrayOf(), 135),
            TextDecoder.decode(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 245),
            TextDecoder.decode(byteArrayOf(), 52),
            TextDecoder.decode(byteArrayOf(), 212)
        )
        option.sceneId = 21
        option.footer = ""
        return option
    }

    override val placeholderIcon: Int
        get() = com.android.oiactsfs.llctsspeed.R.drawable.yfd

    // Each step runs its work and then waits briefly so the progress stays visible.
    override val optionGroup: OptionGroup get() {
        // optionGroup is a getter, so every access builds a new list of callbacks.
        val list = ArrayList<NamedCallback>()
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 39)) {
            // This runs on the caller's dispatcher, unlike the IO switch in the next step.
            ProcessUtils.killBackgroundApps()
            delay(700L)
            true
        })
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 241)) {
            withContext(Dispatchers.IO) {
                // The loaded memory info is discarded here.
                TaskDataLoader().loadMemoryInfo()
            }
            delay(700L)
            true
        })
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 4)) {
            // This step does no work beyond the delay.
            delay(700L)
            true
        })
        return OptionGroup(StringDecoder.decode(byteArrayOf(), 13), "", list)
    }

    // Only considered when the removed package name is passed in.
    override suspend fun checkCanShow(extra: Any?): Boolean {
        val pkgs = extra as? String
        // A null extra, an empty string or any non-String value returns false before any loading.
        if (pkgs.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) {
            // Loading happens on the IO dispatcher, and only a null result hides the scene.
            TaskDataLoader().loadMemoryInfo() != null
        }
    }

}
