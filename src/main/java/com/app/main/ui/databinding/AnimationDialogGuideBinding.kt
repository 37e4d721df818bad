/*
 * Inflates the guide layout and finds its overlay view by id; the binding has no variables, so it
 * reports nothing pending and its binding passes do nothing.
 */
package com.app.main.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of the charging animation's guide (layout animation_dialog_guide): the overlay that a tap closes. */
class AnimationDialogGuideBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Found once at construction; it is null if the view handed in has no descendant with this id.
     */
    val rootLayout: View = root.findViewById(R.id.root_layout)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * When attachToParent is true and parent is not null, inflate returns the parent rather
         * than the layout's root, so the binding's root is then the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AnimationDialogGuideBinding(inflater.inflate(R.layout.animation_dialog_guide, parent, attachToParent))
    }
}
