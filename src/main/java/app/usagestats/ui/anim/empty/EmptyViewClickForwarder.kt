/*
 * Passes each click on to the empty view's clickListener, dropping it when none is set.
 */
package app.usagestats.ui.anim.empty

import android.view.View
import com.cc.xdd.usagestats.view.widgets.UsageStatsEmptyView

class EmptyViewClickForwarder(
        val emptyView: UsageStatsEmptyView): View.OnClickListener {

    override fun onClick(view: View?) {
        this.emptyView.clickListener?.onClick(view)
    }
}
