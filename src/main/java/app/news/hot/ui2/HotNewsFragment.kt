/*
 * Hosts a tab strip and a pager of per-channel news lists for one category. initData reads the
 * position and category name from the arguments, forwards lifecycle events to the callbacks the
 * view model finds for that category, and starts loading. refreshData observes categoryData.
 * observeData ties tab selection to the pager and wires the retry button back to loadNews. Each
 * page is built from one entry of the adapter's items.
 */
package app.news.hot.ui2

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.router.DefaultTag
import app.ad.viewset.Endpoint as CpuListInfo
import app.ui.base.BaseFragment
import app.ui.binding.CacheEntry
import app.news.cache2.NewsCacheManager
import app.util.text.codec.impl.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import app.news.single.viewmodel.AppInstallPopupScenes
import com.google.android.material.tabs.TabLayout
import ooO0OoOo.oOO00oO0.O00000O_2
import androidx.fragment.app.FragmentStatePagerAdapter

/** 热点新闻页面 */
class HotNewsFragment : BaseFragment<CacheEntry, AuthLandingViewModel>() {

    /**
     * Falls back to 0 when the argument is absent, and position 0 also triggers
     * NewsCacheManager.load(null) when the view is destroyed.
     */
    private var position: Int = -1
    private var categoryName: String = ""

    val pagerAdapter by lazy { HotNewsPagerAdapter(childFragmentManager) }

    override fun getLayoutId() = R.layout.p6p

    override fun initData() {
        position = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 3)) ?: 0
        categoryName = arguments?.getString(TextDecoder.decode(byteArrayOf(), 35), "") ?: ""
        // onResume and onDestroyView repeat this lookup, and each hook is skipped when no
        // callbacks match the category name.
        getViewModel().findCallbacks(categoryName)?.onCreate()
        loadNews()
    }

    override fun refreshData() {
        getViewModel().categoryData.observe(viewLifecycleOwner, HotNewsObserver(this))
    }

    override fun observeData() {
        val tabLayout = binding.tabLayout
        val listener = TabPageChangeListener(binding.viewPager)
        tabLayout.addOnTabSelectedListener(listener)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.retryLayout.retryView.setOnClickListener(LoadNewsClickListener(this))
    }

    override fun createViewModel(): AuthLandingViewModel {
        val factory: ViewModelProvider.Factory = AuthLandingViewModelFactory()
        return ViewModelProvider(this, factory).get(AuthLandingViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().findCallbacks(categoryName)?.onDestroy()
        if (position == 0) {
            NewsCacheManager.getInstance().load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().findCallbacks(categoryName)?.onResume()
    }

    fun loadNews() {
        DefaultTag.info(TextDecoder.decode(byteArrayOf(), 173), TextDecoder.decode(byteArrayOf(), 32) + this)
        // Shows PopupScenesResultBinding and hides the retry view before the request. The retry
        // click runs this same method.
        binding.PopupScenesResultBinding.visibility = View.VISIBLE
        binding.retryLayout.retryView.visibility = View.GONE
        getViewModel().loadHotNews(position)
    }

    /**
     * Behavior flag 1 lets only the visible page reach the resumed state.
     */
    inner class HotNewsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
        var items: List<CpuListInfo?>? = null

        /**
         * A null items list shows no pages, so getItem, which dereferences items, is only reached
         * after items is set.
         */
        override fun getCount(): Int {
            return items?.size ?: 0
        }

        // Each tab shows its channel's single-channel list.
        override fun getItem(position: Int) = AppInstallPopupScenes.newInstance(categoryName, items!![position])

        /**
         * Titles come from each item's host, and a null item gives no title.
         */
        override fun getPageTitle(position: Int) = items?.get(position)?.host
    }

    class TabPageChangeListener(private val p: ViewPager) :
        TabLayout.OnTabSelectedListener {
        /**
         * Moves the pager to the tab that was picked, while reselecting or unselecting a tab does
         * nothing.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                p.currentItem = tab.position
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        @JvmField
        val companion = this

        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 191)
            TextDecoder.decode(byteArrayOf(), 171)
            O00000O_2.o0O0oOo0(byteArrayOf(), 219)
        }
    }
}
