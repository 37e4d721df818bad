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
import oo0O0OoO.O000.oo0o0o0o

class AppRemoveTaskSource : PopupSceneBase() {

    override fun createSceneOption(): DialogOption {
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
        option.styleId = 21
        option.setExtraText("")
        return option
    }

    override fun iconRes(): Int {
        return com.android.oiactsfs.llctsspeed.R.drawable.yfd
    }

    // Each step runs its work and then waits briefly so the progress stays visible.
    override fun getTaskData(): OptionGroup {
        val list = ArrayList<NamedCallback>()
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 39)) {
            ProcessUtils.killBackgroundProcesses()
            delay(700L)
            true
        })
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 241)) {
            withContext(oo0o0o0o.OooOoOO) {
                TaskDataLoader().loadMemoryInfo()
            }
            delay(700L)
            true
        })
        list.add(NamedCallback(StringDecoder.decode(byteArrayOf(), 4)) {
            delay(700L)
            true
        })
        return OptionGroup(StringDecoder.decode(byteArrayOf(), 13), "", list)
    }

    // Only considered when the removed package name is passed in.
    override suspend fun canShow(extra: Any?): Boolean {
        val pkgs = extra as? String
        if (pkgs.isNullOrEmpty()) return false
        return withContext(oo0o0o0o.OooOoOO) {
            TaskDataLoader().loadMemoryInfo() != null
        }
    }

}
