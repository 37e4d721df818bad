/*
 * Gives fragments a data-binding layout and a view model built on demand. onCreateView inflates
 * the layout from getLayoutId without attaching it to the container; onDestroyView unbinds it.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.viewmodel.ApiViewModel
import support.common.delegate.LazyFactory
import androidx.databinding.DataBindingUtil

abstract class BaseFragment<T : ViewDataBinding, VM : ApiViewModel> : app.base.viewmodel.BaseFragment() {
    lateinit var binding: T

    /** User  */
    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties the binding to the view's lifecycle rather than the fragment's, so updates stop
        // when the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup if onCreateView never assigned the binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    abstract fun getLayoutId(): Int

    private val viewModelLazy: Lazy<VM> = LazyFactory.create { createViewModel() }

    abstract fun createViewModel(): VM
}
