package app.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import core.base.CoreFragment

/** Page whose view is its layout bound through the data-binding mapper; [initView], then [loadData], once the view exists. */
abstract class BindingFragment<B : ViewDataBinding> : CoreFragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    abstract fun loadData()

    override fun initData() = loadData()

    override fun releaseResources() = Unit
}
