/*
 * Base for a popup scene. Subclasses supply the scene's texts through createViewModel, which the
 * base builds once and caches. Subclasses may override the show check, icon, option group and
 * page. getCachedViewModel, cachedViewModel and content() all return that one cached instance.
 */
package app.popup.scenes.manager

import androidx.fragment.app.Fragment
import app.library.model.ResultCallback
import app.dao.page.DialogOption
import app.dao.page.OptionGroup
import app.popup.scenes.ui.common.dialog.PopupFragmentFactory
import com.android.oiactsfs.llctsspeed.R

abstract class PopupSceneBase {
    open fun canShow(data: Any?): Boolean {
        return true
    }

    fun getCachedViewModel(): DialogOption {
        // The first call builds the model and stores it, and later calls reuse that object. If
        // createViewModel throws, nothing is cached and the next call tries again.
        return viewModelCache ?: createViewModel().also { viewModelCache = it }
    }
    @get:JvmName("cachedViewModelValue")
    val cachedViewModel: DialogOption get() = getCachedViewModel()
    /** The scene's texts, as the result pages read them. */
    fun content(): DialogOption = getCachedViewModel()
    open val optionGroup: OptionGroup?
        get() = null

    abstract fun createViewModel(): DialogOption
    open val placeholderIcon: Int
        get() = R.drawable.eea
    open fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment {
        return PopupFragmentFactory.create(callback)
    }
    /** The scene's page as the popup page's first step asks for it. */
    fun createFirstFragment(callback: ResultCallback<Fragment, Boolean>): Fragment = createFragment(callback)
    private var viewModelCache: DialogOption? = null
    /**
     * Defaults to false, so a scene that doesn't override it never passes this check.
     */
    open suspend fun checkCanShow(data: Any? = null): Boolean = false
    open fun onFirstClick() {}
}
