package com.game.main.common.award

import androidx.fragment.app.FragmentManager
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog

/** Opens the award dialog; its result code goes to the callback when it closes. */
object AwardDialogLauncher {
    @JvmStatic fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        AwardDialog().scopeFor(manager, tag).subscribe { callback(it) }
    }
}
