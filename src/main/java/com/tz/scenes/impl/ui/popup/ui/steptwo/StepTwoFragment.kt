/*
 * Hosts the scene's page inside a frame created in code: on view creation it asks the activity's
 * PopupScenesViewModel navigator for a page and forwards that page's result to callback. The
 * frame's id is saved with the state so the restored child fragment finds its container again.
 */
package com.tz.scenes.impl.ui.popup.ui.steptwo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.library.model.ResultCallback
import app.mirevel.delay.PopupScenesViewModel

/** A popup step's page: the scene's own page, whose result ends the step. */
open class StepTwoFragment : Fragment() {
    var callback: ResultCallback<Fragment, Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scene = ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java].navigator
        // callback is read only when the result arrives, so it may be set after the view is
        // created; if it is still null, the result is dropped.
        val page = scene.createFragment { _, ok -> callback?.onResult(this, ok) }
        childFragmentManager.beginTransaction().replace(view.id, page).commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt(KEY_CONTAINER_ID, it.id) }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        android.widget.FrameLayout(inflater.context).apply {
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, 0)?.takeIf { it != 0 } ?: View.generateViewId()
        }

    private companion object {
        const val KEY_CONTAINER_ID = "step_two_container_id"
    }
}
