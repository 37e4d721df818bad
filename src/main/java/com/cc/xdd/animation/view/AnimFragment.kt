/*
 * Shows the animation list in a two-column grid. initView attaches the adapter, a load-more
 * listener and a child-click handler, and initData starts the first load through the same action
 * type that load-more uses.
 */
package com.cc.xdd.animation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.guide.adapter.AnimationListAdapter
import app.animation.handlers.AnimItemClickListener
import app.animation.handlers.AnimObserveAction
import app.animation.viewmodel2.AnimationViewModel
import app.base.mvvm.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.xdd.animation.databinding.AnimFragmentHomeBinding

/** The charging-animation tab: the animation list, paged in as it scrolls. */
@Route(path = "/animation/fm/home")
class AnimFragment : BaseBindingFragment<AnimFragmentHomeBinding>() {
    /**
     * Created with the fragment, so it is the same adapter each time initView attaches it.
     */
    val adapter = AnimationListAdapter()

    /**
     * Lazy, so the ViewModel is created on the first getViewModel call; it is scoped to this
     * fragment, and NewInstanceFactory needs AnimationViewModel to have a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AnimationViewModel::class.java)
    }

    override fun getViewModel(): AnimationViewModel = viewModelLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AnimFragmentHomeBinding =
        AnimFragmentHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        // The 2 is the column count.
        binding.animList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.animList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(AnimObserveAction(this))
        adapter.setOnItemChildClickListener(AnimItemClickListener(this))
    }

    override fun initData() {
        // Calls the load action directly, so the first page comes in without waiting for a scroll.
        AnimObserveAction(this).execute()
    }

    override fun releaseResources() {
    }
}
