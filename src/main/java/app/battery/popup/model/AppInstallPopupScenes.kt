package app.battery.popup.model

import androidx.fragment.app.Fragment
import app.dao.page.AppInfo
import app.dao.page.DialogOption
import app.dao.page.NamedCallback
import app.dao.page.OptionGroup
import app.finger.prompt.FingerPromptFragment
import app.library.model.ResultCallback
import app.popup.scenes.manager.PopupSceneBase
import java.util.concurrent.atomic.AtomicReference

/**
 * The installed-app scene: shows when the APK of the package it is checked with lies on storage ([FindApkAction]); its
 * prompt page shows the app, its step deletes the APK ([CleanApkLambda]). The code gives it no texts nor id.
 */
class AppInstallPopupScenes : PopupSceneBase() {
    /** The installed app whose APK was found. */
    @JvmField
    val selectedApp = AtomicReference<AppInfo?>()

    override fun canShow(data: Any?) = selectedApp.get() != null

    override suspend fun checkCanShow(data: Any?) = data is String && FindApkAction(this, data)()

    override val optionGroup: OptionGroup
        get() = OptionGroup("", "", listOf(NamedCallback("") { CleanApkLambda(this)(); true }))

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment =
        FingerPromptFragment().also { it.dismissCallback = callback }

    override fun createViewModel() = DialogOption(0, "", "", "", "", "", "", "", "")
}
