/*
 * Loads a tab's content fragment into a data-bound container and shows it through
 * TabResultHandler. loadData first shows the loading view. If tabKey matches one decoded key, it
 * asks Router for a fragment at once and wraps it in a Result2. Any other key launches a coroutine
 * that calls loadTabData on the shared view model. Both paths hand their result to the same
 * handler, which reads this fragment's binding. Subclasses supply tabKey and may turn on the
 * progress bar or use the onContentCleared hook.
 */
package app.tab.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BasePageFragment as BaseAdFragment
import app.databinding.TabContainerBinding
import app.library.model.Result2
import app.nav.Logger
import app.router.Router
import app.util.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import kotlinx.coroutines.launch
import support.util.StringDecoder

/**
 * TabContainerFragment 是一个标签容器的 Fragment，负责加载和显示标签页内容.
 * 该 Fragment 使用 ViewModel 来加载数据并通过 FragmentNavigator 显示内容.
 */
abstract class TabContainerFragment : BaseAdFragment() {
    /**
     * 使用 ViewModelProvider 获取 TabContainerViewModel 的实例
     * 通过延迟加载的方式初始化
     */
    private val viewModelLazy: Lazy<TabContainerViewModel> = lazy {
        // The view model is scoped to the activity, so all tab fragments in that activity share
        // one instance; the lazy block runs on first access and needs the fragment to be attached.
        ViewModelProvider(
            requireActivity()
        ).get(
            TabContainerViewModel::class.java
        )
    }

    /**
     * 创建视图绑定实例，使用 DataBinding 实现数据绑定.
     *
     * @param inflater  布局填充器
     * @param container 容器视图组
     * @return 绑定的视图数据绑定
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<TabContainerBinding>(
            inflater,
            R.layout.n6h,
            container,
            false,
            null
        ).also {
            // Visibility is set once at inflation from isLoadingVisible and is not updated
            // afterwards.
            if (isLoadingVisible()) it.progressBar.visibility = View.VISIBLE
            else it.progressBar.visibility = View.GONE
        }
    }

    /**
     * 是否显示进度条，默认不显示.
     */
    open fun isLoadingVisible(): Boolean {
        return false
    }

    /**
     * 抽象方法，用于获取标签的键值，子类必须实现此方法.
     *
     * @return 标签键值
     */
    abstract val tabKey: String

    /**
     * 显示加载视图的方法.
     */
    fun showLoadingView() {
        (binding as TabContainerBinding).loadingView.visibility = View.VISIBLE
    }

    /**
     * 加载数据的方法，主页标签直接取路由中的 Fragment，其他标签通过 ViewModel 加载.
     */
    override fun loadData() {
        Logger.logInfo(
            TextDecoder.decode(byteArrayOf(), 226),
            TextDecoder.decode(byteArrayOf(), 171) + tabKey
        )
        // The loading view stays visible until the handler receives data.
        showLoadingView()
        val viewModel = viewModelLazy.value
        val activity = requireActivity()
        val key = tabKey
        // The handler casts binding to TabContainerBinding, so it relies on the binding built in
        // createBinding.
        val callback = TabResultHandler<Fragment>(this)
        if (key == TextDecoder.decode(byteArrayOf(), 250)) {
            val fragment = Router.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 181))
            val result: Result2<Fragment>
            if (fragment != null) {
                // Code 0 with the fragment as data sends the handler down its display branch.
                result = Result2(0, TextDecoder.decode(byteArrayOf(), 25), fragment)
            } else {
                val message = TextDecoder.decode(byteArrayOf(), 161)
                // No data is set, so the handler keeps loading visible and shows this message as
                // the tip.
                result = Result2(1, message)
            }
            callback.accept(result)
        } else {
            // The coroutine runs in the activity's lifecycleScope, not a fragment-view scope.
            activity.lifecycleScope.launch {
                val result = viewModel.loadTabData(activity, key)
                callback.accept(result)
            }
        }
    }

    /**
     * 视图销毁时调用的清理方法，默认不执行任何操作.
     */
    override fun onContentCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subclass hook runs after the base class has finished its own view teardown.
        onContentCleared()
    }

    companion object {
        /**
         * 默认标志
         */
        const val DEFAULT_FLAG: Int = 0

        init {
            // Runs once when the companion is initialised, and its return value is discarded.
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }
}
