package app.lifecycle

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of the title-bar container (layout activity_container_title): its included title bar and the page container. */
class ContainerTitleBinding(root: View) : ViewDataBinding(null, root, 0) {
    /** The included title bar's binding: its toolbar. */
    class TitleBar(val toolbar: Toolbar)

    val titleBar = TitleBar(root.findViewById(R.id.toolbar))
    val container: FrameLayout = root.findViewById(R.id.container)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
