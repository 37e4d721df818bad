/*
 * Applies a Result2 to a TabContainerFragment's view. When data is present, it hides the loading
 * view and shows the data as a Fragment in the container through the host's child fragment
 * manager. Otherwise it keeps loading visible, hides the empty view and shows the result message.
 */
package app.tab.loader

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TabContainerBinding
import app.library.model.AdCallback
import app.library.model.Result2
import app.nav.FragmentNavigator

internal class TabResultHandler<T>(private val host: TabContainerFragment) : AdCallback<Result2<T>> {
    /**
     * Only data is checked, not the code, and a null message becomes empty text.
     */
    override fun accept(result: Result2<T>) {
        // 检查数据是否为空
        if (result.data != null) {
            // 隐藏加载状态
            (host.binding as TabContainerBinding).loadingView.visibility = View.GONE
            // 显示 Fragment
            FragmentNavigator.showFragment(
                host.childFragmentManager, result.data as Fragment, (host.binding as TabContainerBinding).container.id, ""
            )
        } else {
            // 显示加载状态
            host.showLoadingView()
            // 隐藏空视图
            (host.binding as TabContainerBinding).emptyView.visibility = View.GONE
            // 设置提示文本
            (host.binding as TabContainerBinding).tipsText.text = result.message ?: ""
        }
    }
}
