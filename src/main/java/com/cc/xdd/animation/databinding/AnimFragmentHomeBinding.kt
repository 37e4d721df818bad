/*
 * Inflates the animation tab layout and finds its list by id; with no variables, the binding
 * reports nothing pending and its binding passes do nothing.
 */
package com.cc.xdd.animation.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.oiactsfs.llctsspeed.R

/** Binding of the animation tab (layout anim_fragment_home): its list. */
class AnimFragmentHomeBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Null if the inflated view holds no view with id anim_list.
     */
    val animList: RecyclerView = root.findViewById(R.id.anim_list)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * With attachToParent true and a non-null parent, the view bound is the parent, not the
         * inflated layout root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AnimFragmentHomeBinding(inflater.inflate(R.layout.anim_fragment_home, parent, attachToParent))
    }
}
