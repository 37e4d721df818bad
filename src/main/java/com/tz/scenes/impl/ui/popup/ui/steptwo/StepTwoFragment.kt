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
        val page = scene.createFragment { _, ok -> callback?.onResult(this, ok) }
        childFragmentManager.beginTransaction().add(view.id, page).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        android.widget.FrameLayout(inflater.context).apply { id = View.generateViewId() }
}
