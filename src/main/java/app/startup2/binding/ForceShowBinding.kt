/*
 * Wraps the force-show page and looks up its close button, optional view and action button once,
 * at build time. It binds no variables.
 */
package app.startup2.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of the force-show page (layout force_show): close, the optional view and the action button. */
class ForceShowBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * If an id is missing, findViewById returns null, and Kotlin's non-null check makes the
     * constructor throw.
     */
    val closeButton: View = root.findViewById(R.id.close_button)
    val optionalView: View = root.findViewById(R.id.optional_view)
    val actionButton: View = root.findViewById(R.id.action_button)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * Inflates force_show and wraps its root.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ForceShowBinding(inflater.inflate(R.layout.force_show, parent, attachToParent))
    }
}
