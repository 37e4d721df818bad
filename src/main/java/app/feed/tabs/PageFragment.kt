package app.feed.tabs

import app.ads.callback.AppInstallPopupScenes
import app.core.feed.news.binding.NewsFragmentBinding
import app.ui.base.BaseFragment
import com.android.oiactsfs.llctsspeed.R

/** The DP news feed tab: on the content SDKs' init result, NewsTabsObserver shows the news widget (or the popup). */
class PageFragment : BaseFragment<NewsFragmentBinding, NewsViewModel>() {
    @JvmField
    var pageNumber = 1

    override fun getLayoutId() = R.layout.news_tabs_fragment

    override fun createViewModel() = NewsViewModel()

    override fun observeData() {
        AppInstallPopupScenes.cpuAds.initResult.observe(viewLifecycleOwner, NewsTabsObserver(this))
    }

    override fun refreshData() {}

    override fun initData() {}

    companion object {
        @JvmField
        val companion = this
    }
}
