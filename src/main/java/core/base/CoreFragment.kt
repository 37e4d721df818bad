package core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Root of the program's fragments: makes the view from getLayoutId() (or an override of the two-argument
 * onCreateView), then runs the page's hooks once the view exists.
 */
abstract class CoreFragment : Fragment() {
    abstract fun getLayoutId(): Int

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateViewHook()
        initView()
        initListener()
        initData()
    }

    open fun onCreateViewHook() = Unit
    open fun initView() = Unit
    open fun initListener() = Unit
    open fun initData() = Unit

    abstract fun releaseResources()
}
