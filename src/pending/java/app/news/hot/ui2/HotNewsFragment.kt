package app.news.hot.ui2

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.core.base.common.logging.info
import app.router.DefaultTag
import app.core.base.common.news.viewset.CpuListInfo
import app.core.base.mvvm.fragment.BaseFragment
import app.core.news.impl.binding.CacheEntry
import app.news.cache2.NewsCacheManager
import app.util.text.codec.impl.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import com.google.android.material.tabs.TabLayout
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOOO0Oo0.OooOoOO.o0o0O000

/** 热点新闻页面 */
class HotNewsFragment : BaseFragment<AuthLandingViewModel, CacheEntry>() {

    private var position: Int = -1
    private var categoryName: String = ""

    val pagerAdapter by lazy { HotNewsPagerAdapter(childFragmentManager) }

    override fun getLayoutId() = R.layout.p6p

    override fun initData() {
        position = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 3)) ?: 0
        categoryName = arguments?.getString(TextDecoder.decode(byteArrayOf(), 35), "") ?: ""
        viewModel.findCallbacks(categoryName)?.onCreate()
        loadNews()
    }

    override fun refreshData() {
        viewModel.categoryData.o0ooooO0(viewLifecycleOwner, CategoryObserver(this))
    }

    override fun observeData() {
        val tabLayout = binding.tabLayout
        val listener = TabPageChangeListener(binding.viewPager)
        if (!tabLayout.o0OOooo0.contains(listener)) {
            tabLayout.o0OOooo0.add(listener)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.retryLayout.retryView.setOnClickListener {
            loadNews()
        }
    }

    override fun createViewModel(): AuthLandingViewModel {
        val factory: ViewModelProvider.Factory = AuthLandingViewModelFactory()
        val store = viewModelStore
        val canonicalName = AuthLandingViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: ViewModel? = store.O000[key]
        if (AuthLandingViewModel::class.java.isInstance(model)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(model!!)
            }
        } else {
            model = if (factory is ViewModelProvider.KeyedFactory) {
                factory.create(key, AuthLandingViewModel::class.java)
            } else {
                factory.create(AuthLandingViewModel::class.java)
            }
            store.O000.put(key, model)?.o0ooooO0()
        }
        return model as AuthLandingViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.findCallbacks(categoryName)?.onDestroy()
        if (position == 0) {
            NewsCacheManager.instance().load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.findCallbacks(categoryName)?.onResume()
    }

    fun loadNews() {
        DefaultTag.info(TextDecoder.decode(byteArrayOf(), 173), TextDecoder.decode(byteArrayOf(), 32) + this)
        binding.PopupScenesResultBinding.visibility = View.VISIBLE
        binding.retryLayout.retryView.visibility = View.GONE
        viewModel.loadHotNews(position)
    }

    inner class HotNewsPagerAdapter(fm: FragmentManager) : o0o0O000(fm, 1) {
        var items: List<CpuListInfo?>? = null

        override fun o0O0o0Oo(): Int {
            return items?.size ?: 0
        }
    }

    class TabPageChangeListener(private val p: ViewPager) :
        TabLayout.o0 {
        override fun o00O0oO(tab: TabLayout.o0OoOo0o?) {
            if (tab != null) {
                p.currentItem = tab.o0
            }
        }

        override fun O000(tab: TabLayout.o0OoOo0o?) {}
        override fun OooOoOO(tab: TabLayout.o0OoOo0o?) {}
    }

    companion object {
        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 191)
            TextDecoder.decode(byteArrayOf(), 171)
            O00000O_2.o0O0oOo0(byteArrayOf(), 219)
        }
    }
}
