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
import app.news.common.base.fragment.BaseFragment
import app.storage.ThemeColor
import app.news.feature.hot.databinding.NewsListBinding
import app.news.feature.hot.support.ListAdapterHelper
import app.util.text.codec.impl.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import shared.strings.StringDecoder
import shared.ui.recycler.feed.adapter.NewsAdapter

class PageListFragment : BaseFragment<NewsListBinding>() {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 159)
            TextDecoder.decode(byteArrayOf(), 56)
        }
    }

    private val lazyAdapter: NewsAdapter by lazy {
        NewsAdapter().apply {
            ListAdapterHelper.bindCursor(
                requireActivity(),
                this,
                (viewModel as HotNewsViewModel).cursor
            )
            ListAdapterHelper.bindListCache(
                requireActivity(),
                this,
                (viewModel as HotNewsViewModel).listCache
            )
        }
    }

    val adapter: NewsAdapter
        get() = lazyAdapter

    override fun initData() {
        val cursorS = arguments?.getString(TextDecoder.decode(byteArrayOf(), 97), "") ?: ""
        val categoryS = arguments?.getString(TextDecoder.decode(byteArrayOf(), 116), "") ?: ""
        binding.tvTitle.text = categoryS
        binding.refreshLayout.isRefreshing = true
        (viewModel as HotNewsViewModel).apply {
            cursor = cursorS
            category = categoryS
            listCache = Registry.instance.get(cursorS)
            if (!AdLoader.instance.isAdReady(StringDecoder.decode(byteArrayOf(), 14))) {
                AdLoader.instance.loadAdDefault(StringDecoder.decode(byteArrayOf(), 123))
            }
            loadHotNews(true)
        }
    }

    override fun refreshData() {
        (viewModel as HotNewsViewModel).apply {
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
                if (Build.VERSION.SDK_INT >= 28) {
                    val layoutParams = attributes
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = layoutParams
                }
            }
        }
        binding.layoutError.errorContainer.visibility = View.GONE
        binding.btnBack.setOnClickListener(BackClickListener(this@PageListFragment))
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
        (viewModel as HotNewsViewModel).listCache?.onReset()
        binding.layoutError.errorContainer.visibility = View.GONE
        if (!binding.refreshLayout.ooOoOo) {
            binding.refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadHotNews(true)
    }

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this, ViewModelFactory()).get(HotNewsViewModel::class.java)

    override val layoutId: Int
        get() = R.layout.news_list
}
