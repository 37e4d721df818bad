// Stand-in: the host SDK's bound page (com.dn.vi, not served): inflates its binding, sets up its views and
// observers, and calls onFirstVisible the first time it resumes.
package com.dn.vi.app.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class ToggleCallback<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    private var shown = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    open fun initViews() {}
    open fun initObserver() {}
    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }
}
