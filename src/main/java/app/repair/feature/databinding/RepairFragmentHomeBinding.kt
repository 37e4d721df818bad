/*
 * Wraps the repair tab's inflated layout and exposes its animation, score, day text, list and
 * button. The views are looked up once, when the binding is built. This binding declares no
 * variables, so it never computes or refreshes anything.
 */
package app.repair.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.oiactsfs.llctsspeed.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of the repair tab (layout repair_fragment_home): the views the fragment uses. */
class RepairFragmentHomeBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * If an id is missing from the layout, findViewById returns null, and assigning that null to
     * these non-null properties throws while the binding is being built.
     */
    val repairAnimView: LottieAnimationView = root.findViewById(R.id.repair_anim_view)
    val repairScoreTv: TextView = root.findViewById(R.id.repair_score_tv)
    val repairDayTv: TextView = root.findViewById(R.id.repair_day_tv)
    val repairList: RecyclerView = root.findViewById(R.id.repair_list)
    val repairBtn: Button = root.findViewById(R.id.repair_btn)

    /**
     * No variables or observed fields exist, so nothing is ever pending and these hooks do
     * nothing.
     */
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
    override fun executeBindings() = Unit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * Inflates repair_fragment_home and wraps its root. When attachToParent is true, the root
         * is added to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RepairFragmentHomeBinding(inflater.inflate(R.layout.repair_fragment_home, parent, attachToParent))
    }
}
