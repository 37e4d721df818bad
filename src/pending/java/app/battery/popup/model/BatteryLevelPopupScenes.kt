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

    override fun getPopupStyle(): OptionGroup {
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

    override fun getPlaceholderIcon(): Int {
        return R.drawable.omw
    }

    override fun buildFragment(callback: ResultCallback<Fragment, Boolean>) = FingerFragment.create { t, b, f ->
        type = f
        callback(t, b)
    }

    override fun createViewModel(): DialogOption {
        val vm = DialogOption(
            rId = 5,
            title = StringDecoder.decode(byteArrayOf(), 67),
            subtitle = StringDecoder.decode(byteArrayOf(), 150),
            footer = "",
            callback = TextDecoder.decode(byteArrayOf(), 81),
            position = StringDecoder.decode(byteArrayOf(), 54),
            positiveText = TextDecoder.decode(byteArrayOf(), 83),
            negativeText = StringDecoder.decode(byteArrayOf(), 65),
            neutralText = TextDecoder.decode(byteArrayOf(), 118)
        )

        vm.index = 17
        vm.footer = ""
        return vm
    }
}
