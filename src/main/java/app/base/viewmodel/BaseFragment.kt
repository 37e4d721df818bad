/*
 * Base fragment that puts off data setup until the first onResume after each view creation. It
 * then calls initData, observeData and refreshData in that order. It dismisses its lazily created
 * progress dialog when the view is destroyed.
 */
package app.base.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    // 标记视图创建后是否需要初始化数据
    private var needsRefresh = false

    private val loadingDialog by lazy {
        android.app.ProgressDialog(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 检查并隐藏加载对话框
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag makes setup run once per created view, not on every resume.
        if (needsRefresh) {
            // 如果需要刷新数据，则执行初始化和刷新操作
            needsRefresh = false
            initData()
            observeData() // 重新订阅数据
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 视图创建后需要初始化数据
        needsRefresh = true
    }

    /**
     * 观察视图模型
     */
    abstract fun observeData()


    /**
     * 刷新数据视图
     */
    abstract fun refreshData()

    /**
     * 初始化数据
     */
    abstract fun initData()

}
