/*
 * Gives activities a data-binding layout and a view model built on demand. initView sets the
 * content view from getLayoutId and makes the activity the binding's lifecycle owner; onDestroy
 * unbinds it and clears that owner.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.base.viewmodel.ApiViewModel
import app.base.viewmodel.BaseViewActivity
import support.common.delegate.LazyFactory
import androidx.databinding.DataBindingUtil

/**
 * 基于[BaseViewActivity]封装[ViewDataBinding]
 */
abstract class BaseActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseViewActivity() {
    lateinit var binding: T

    /** User  */
    val viewModel: VM
        get() = viewModelLazy.value

    /** System  */
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    abstract fun getLayoutId(): Int

    /**
     * Deferred until viewModel is first read, so createViewModel is not called during
     * construction.
     */
    private val viewModelLazy: Lazy<VM> = LazyFactory.create { createViewModel() }

    abstract fun createViewModel(): VM
}
