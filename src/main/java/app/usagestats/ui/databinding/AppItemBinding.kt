/*
 * Binds one usage list row by finding the icon, app name and time views by id when constructed.
 * With no bound variables and no binding component, the data binding overrides do nothing.
 */
package app.usagestats.ui.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of a usage list row (layout wj5): icon, app name, foreground time. */
class AppItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Properties are initialised in order at construction, each looked up under the root given.
     */
    val img: ImageView = root.findViewById(R.id.img)
    val appName: TextView = root.findViewById(R.id.app_name)
    val appTime: TextView = root.findViewById(R.id.app_time)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
