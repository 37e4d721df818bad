package com.game.main.common.award

import androidx.fragment.app.FragmentManager
import com.android.oiactsfs.llctsspeed.R
import com.mc.cpyr.lib_common.dialog.ResultDialog

/** Opens the award dialog; its result code goes to the callback when it closes. */
object AwardDialogLauncher {
    @JvmStatic fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        AwardDialog().apply { onResult = callback }.show(manager, tag)
    }

    /** A prize waits: opening it closes the dialog with -1. */
    class AwardDialog : ResultDialog() {
        override fun message() = getString(R.string.games_award)
        override fun buttons() = listOf(getString(R.string.games_collect) to -1)
    }
}
