package app.battery.popup.model

import androidx.fragment.app.Fragment
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.finger.dialog.FingerFragment
import app.library.model.ResultCallback
import app.nav.ProcessUtils
import app.popup.scenes.manager.PopupSceneBase
import app.util.StringDecoder
import app.util.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.delay

class BatteryLevelPopupScenes : PopupSceneBase() {
    var type = 1

    override val optionGroup: OptionGroup get() {
        val actions = mutableListOf<NamedCallback>()
        if (type == 2) {
            actions.addAll(getSmartTasks())
        } else {
            actions.addAll(getSmartTasks())
        }
        return OptionGroup(
            StringDecoder.decode(byteArrayOf(), 112),
            "",
            actions,
        )
    }

    fun getSmartTasks(): List<NamedCallback> = buildList {
        add(NamedCallback(StringDecoder.decode(byteArrayOf(), 72)) {
            ProcessUtils.killBackgroundApps()
            delay(700)
            true
        })

        add(NamedCallback(StringDecoder.decode(byteArrayOf(), 148)) {
            delay(700)
            true
        })
    }

    override val placeholderIcon: Int
        get() = R.drawable.omw

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>) = FingerFragment.newInstance { t, b, f ->
        type = f
        callback.onResult(t, b)
    }

    override fun createViewModel(): DialogOption {
        val vm = DialogOption(
            5,
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 150),
            "",
            TextDecoder.decode(byteArrayOf(), 81),
            StringDecoder.decode(byteArrayOf(), 54),
            TextDecoder.decode(byteArrayOf(), 83),
            StringDecoder.decode(byteArrayOf(), 65),
            TextDecoder.decode(byteArrayOf(), 118)
        )

        vm.sceneId = 17
        vm.footer = ""
        return vm
    }
}
