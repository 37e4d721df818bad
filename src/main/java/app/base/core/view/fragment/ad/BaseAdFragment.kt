package app.base.core.view.fragment.ad

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.view.fragment.state.AppStateViewModel

/** The flow pages' base (app.ad.core.fragment.BaseAdFragment) typed by its binding, with the activity's page state. */
abstract class BaseAdFragment<T : ViewDataBinding> : app.ad.core.fragment.BaseAdFragment() {
    val stateViewModel = lazy { ViewModelProvider(requireActivity()).get(AppStateViewModel::class.java) }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = getBinding() as B

    fun requireBinding(): T = binding()
}
