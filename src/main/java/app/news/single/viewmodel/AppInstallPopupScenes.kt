/*
 * Shows one news channel's list. initData reads the name and endpoint from the arguments and
 * starts the first load. observeData wires the layout manager, refresh, load-more and empty-view
 * clicks, and refreshData subscribes to the model's refresh and load-more flows. The lazy adapter
 * reads newsId on first access, so any access before initData keys it with an empty name.
 */
package app.news.single.viewmodel

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.viewset.Endpoint
import app.news.feature.hot.support.ListAdapterHelper
import app.ui.base.BaseFragment
import app.ui.binding.HotNewsBinding
import com.android.oiactsfs.llctsspeed.R
import lib.widget.recycler.adapter.NewsAdapter

/**
 * The single-channel news list: the channel's news page by page (the single news when no channel is given), pull to
 * refresh, load more, retry from the empty view, ad rows; [newsId] is the page's name, its callbacks' registry key.
 */
class AppInstallPopupScenes : BaseFragment<HotNewsBinding, NewsSingleViewModel>() {
    @JvmField
    var newsId = ""

    @JvmField
    var endpoint: Endpoint? = null

    val listAdapter by lazy {
        NewsAdapter().apply {
            ListAdapterHelper.bindCursor(requireContext(), this, newsId)
            ListAdapterHelper.bindListCache(requireContext(), this, getViewModel().getNewsById(newsId))
        }
    }

    override fun getLayoutId() = R.layout.news_single_list

    override fun createViewModel() =
        ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)

    override fun initData() {
        // A missing name becomes the empty string.
        newsId = arguments?.getString(KEY_NAME).orEmpty()
        endpoint = arguments?.getParcelable(KEY_ENDPOINT)
        reloadData()
    }

    override fun observeData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.PopupScenesResultBinding.setOnRefreshListener(RefreshListener(this))
        binding.PopupScenesResultBinding.setOnLoadListener(LoadMoreCallback(this))
        binding.emptyState.emptyView.setOnClickListener(MapUtils(this))
    }

    override fun refreshData() {
        getViewModel().refreshFlow.observe(viewLifecycleOwner, ListObserver(this))
        getViewModel().loadMoreFlow.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /**
     * Hides the empty view and shows the refresh spinner, then launches LoadNewsCoroutine with
     * true and the current endpoint; a null endpoint is passed through as is.
     */
    fun reloadData() {
        binding.emptyState.emptyView.visibility = View.GONE
        binding.PopupScenesResultBinding.isRefreshing = true
        getViewModel().launch(LoadNewsCoroutine(true, getViewModel(), endpoint))
    }

    companion object TaskDataStep1 {
        private const val KEY_NAME = "name"
        private const val KEY_ENDPOINT = "endpoint"

        @JvmField
        val companion = this

        /**
         * The endpoint is stored in the arguments as a Parcelable, and initData reads it back
         * under the same key.
         */
        fun newInstance(name: String, endpoint: Endpoint?) =
            AppInstallPopupScenes().apply { arguments = bundleOf(KEY_NAME to name, KEY_ENDPOINT to endpoint) }
    }
}
