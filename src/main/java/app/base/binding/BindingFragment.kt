/*
 * Defers a one-time data load until the data-binding view is inflated, the fragment is resumed and
 * it is not hidden. Each lifecycle callback updates its flag and then calls dispatchLoadIfReady,
 * so whichever condition is met last triggers loadData. onCreateView re-arms pendingLoad, so a
 * recreated view loads again.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseAdFragment
import androidx.databinding.DataBindingUtil

abstract class BindingFragment<T : ViewDataBinding> : BaseAdFragment<T>() {
    var viewCreated = false
    var resumed = false
    var pendingLoad = true

    abstract fun getLayoutId(): Int

    abstract fun loadData()

    override fun releaseResources() {}

    /**
     * Returns the binding that onCreateView has already inflated and assigned.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = binding

    // Runs loadData once, after the view exists and the fragment is resumed and visible.
    fun dispatchLoadIfReady() {
        if (!pendingLoad || !viewCreated || !resumed || isHidden) return
        // Cleared before loadData, so a lifecycle call made while loading cannot start a second
        // load.
        pendingLoad = false
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pendingLoad = true
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        @Suppress("UNCHECKED_CAST")
        binding = root as T
        viewCreated = true
        dispatchLoadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        releaseResources()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) dispatchLoadIfReady()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        dispatchLoadIfReady()
    }
}
