/*
 * Holds one animation row's views, found by id at construction, for the row adapter to fill; it
 * has no variables, so binding passes do nothing.
 */
package com.app.main.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of an animation list row (layout item_animation): thumbnail and the in-use mark. */
class RetryClickListener(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The constructor passes a null binding component, so these views are all the binding offers.
     */
    val img: ImageView = root.findViewById(R.id.img)
    val frame: View = root.findViewById(R.id.frame)
    val frameTv: TextView = root.findViewById(R.id.frame_tv)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
