/*
 * Adapts an Activity to HostWindow: the activity's content view serves as the parent, and one
 * bound object is kept so that offer can compare against it.
 */
package ad.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.HostWindow

class ActivityAdContainer(private val activity: Activity) : HostWindow {

    override fun getActivity(): Activity {
        return activity
    }

    override fun getParent(): ViewGroup? {
        // The safe cast gives null if the content view is not a ViewGroup.
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }


    var boundObject: Any? = null

    override fun push(o: Any) {
        this.boundObject = o
    }

    override fun offer(o: Any): Boolean {
        return boundObject == o
    }

    override fun close() {

    }

}
