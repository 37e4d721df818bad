package app.repair.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.android.oiactsfs.llctsspeed.R

/** Binding of a repair list row (layout irj): its type and result. */
class ItemRepairBinding(root: View) : ViewDataBinding(null, root, 0) {
    val type: TextView = root.findViewById(R.id.type)
    val result: TextView = root.findViewById(R.id.result)

    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
