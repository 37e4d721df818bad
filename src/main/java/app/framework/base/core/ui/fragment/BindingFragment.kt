/*
 * Keeps the binding only between onCreateView and onDestroyView, with the view lifecycle as its
 * owner.
 */
package app.framework.base.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.base.core.ui.page.simple.BaseFragment

/** Page whose view is the root of the binding that [createBinding] makes; [initView] runs once the view exists. */
abstract class BindingFragment : BaseFragment() {
    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    abstract fun initView()

    /**
     * Throws if called before onCreateView or after onDestroyView, when the binding is null.
     */
    fun getBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = createBinding(inflater, container)
        // Tying LiveData-bound expressions to the view lifecycle stops their updates when the view
        // is destroyed, even if the fragment lives on.
        made.lifecycleOwner = viewLifecycleOwner
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
