/*
 * Binds an item_thumbnail row. Title, subtitle, icon and container are looked up by id in the
 * constructor, and there are no variables to bind.
 */
package app.core.ui.home.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of a native-ad list row (layout item_thumbnail). */
class ThumbnailBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each view here is typed non-null, so a layout without one of these ids throws at
     * construction.
     */
    val titleView: TextView = root.findViewById(R.id.ad_row_title)
    val subtitleView: TextView = root.findViewById(R.id.ad_row_subtitle)
    val iconView: ImageView = root.findViewById(R.id.ad_row_icon)
    val containerView: ViewGroup = root.findViewById(R.id.ad_row_container)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
