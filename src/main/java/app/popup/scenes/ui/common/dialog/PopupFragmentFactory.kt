package app.popup.scenes.ui.common.dialog

import androidx.fragment.app.Fragment
import app.library.model.ResultCallback
import app.popup.scenes.result.PopupScenesResultFragment

/** A scene's default page: the result page, which answers [callback] once it closes. */
object PopupFragmentFactory {
    fun create(callback: ResultCallback<Fragment, Boolean>): Fragment =
        PopupScenesResultFragment().also { it.resultCallback = callback }
}
