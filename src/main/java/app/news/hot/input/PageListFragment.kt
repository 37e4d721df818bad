/*
 * Shows a pull-to-refresh news list for one channel, backed by a HotNewsViewModel that
 * ViewModelFactory builds. initData reads two string arguments, shows one as the title, sets the
 * view model's channel, search key and callbacks, may start an ad load, and requests the first
 * page. refreshData subscribes observer objects to the view model's list and load-more LiveData.
 * observeData sets up the window, the refresh colours, the list layout and the back, refresh,
 * load-more and retry listeners.
 */
package app.news.hot.input

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.Registry
import app.ad.core.actions.AdLoader
import app.base.viewmodel.ApiViewModel
import app.ui.base.BaseFragment
import app.storage.ThemeColor
import app.news.impl.hot.databinding.NewsListBinding
import app.news.feature.hot.support.ListAdapterHelper
import app.util.text.codec.impl.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import shared.strings.StringDecoder
import lib.widget.recycler.adapter.NewsAdapter

class PageListFragment : BaseFragment<NewsListBinding, ApiViewModel>() {
    companion object {
        @JvmField
        val companion = this

        init {
            TextDecoder.decode(byteArrayOf(), 159)
            TextDecoder.decode(byteArrayOf(), 56)
        }
    }

    /**
     * Built on first access, so the helpers get the view model's channel and callbacks as they are
     * at that moment. A later change to either is not passed to them again.
     */
    private val lazyAdapter: NewsAdapter by lazy {
        NewsAdapter().apply {
            ListAdapterHelper.bindCursor(
                requireActivity(),
                this,
                (getViewModel() as HotNewsViewModel).channel
            )
            ListAdapterHelper.bindListCache(
                requireActivity(),
                this,
                (getViewModel() as HotNewsViewModel).callbacks
            )
        }
    }

    val adapter: NewsAdapter
        get() = lazyAdapter

    override fun initData() {
        // A missing arguments bundle or key falls back to an empty string, so the channel and
        // title are never null.
        val cursorS = arguments?.getString(TextDecoder.decode(byteArrayOf(), 97), "") ?: ""
        val categoryS = arguments?.getString(TextDecoder.decode(byteArrayOf(), 116), "") ?: ""
        binding.tvTitle.text = categoryS
        binding.refreshLayout.isRefreshing = true
        (getViewModel() as HotNewsViewModel).apply {
            channel = cursorS
            searchKey = categoryS
            // Looked up in Registry by the channel string. reloadData calls onReset on it through
            // a null-safe call.
            callbacks = Registry.instance.get(cursorS)
            // A default ad load starts only when the ad check reports it is not ready.
            if (!AdLoader.instance.isAdReady(StringDecoder.decode(byteArrayOf(), 14))) {
                AdLoader.instance.loadAdDefault(StringDecoder.decode(byteArrayOf(), 123))
            }
            // Passes true for the first load. reloadData uses the same call to start over.
            loadHotNews(true)
        }
    }

    override fun refreshData() {
        (getViewModel() as HotNewsViewModel).apply {
            // Bound to viewLifecycleOwner, so these observers are removed when the fragment's view
            // is destroyed.
            hotNewsData.observe(viewLifecycleOwner, ListDataObserver(this@PageListFragment))
            moreNewsData.observe(viewLifecycleOwner, LoadMoreObserver(this@PageListFragment))
        }
    }

    override fun observeData() {
        activity?.let {
            it.window?.apply {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The display cutout mode field exists only from API 28 on. The attributes are
                // assigned back so that the window applies the change.
                if (Build.VERSION.SDK_INT >= 28) {
                    val layoutParams = attributes
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = layoutParams
                }
            }
        }
        binding.layoutError.errorContainer.visibility = View.GONE
        binding.btnBack.setOnClickListener(CloseClickListener(this@PageListFragment))
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColor.getPrimaryColor(
                    requireContext(),
                )
            ),
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this@PageListFragment))
        binding.refreshLayout.setOnLoadListener(ToggleCallback(this@PageListFragment))
        binding.layoutError.errorContainer.setOnClickListener(RetryClickListener(this@PageListFragment))
    }

    fun reloadData() {
        (getViewModel() as HotNewsViewModel).callbacks?.onReset()
        binding.layoutError.errorContainer.visibility = View.GONE
        // Turns the spinner on only when ooOoOo is false. The first page is requested again either
        // way.
        if (!binding.refreshLayout.ooOoOo) {
            binding.refreshLayout.isRefreshing = true
        }
        (getViewModel() as HotNewsViewModel).loadHotNews(true)
    }

    /**
     * Every other method casts getViewModel() to HotNewsViewModel, so this must keep returning
     * that type.
     */
    override fun createViewModel(): ApiViewModel = ViewModelProvider(this, ViewModelFactory()).get(HotNewsViewModel::class.java)

    override fun getLayoutId() = R.layout.news_list
}
