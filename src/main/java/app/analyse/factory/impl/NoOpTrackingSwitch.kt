/*
 * Reports tracking as off and every change as failed, without touching the context.
 */
package app.analyse.factory.impl

import android.content.Context

class NoOpTrackingSwitch : TrackingSwitch {
    override fun isEnabled(context: Context): Boolean = false
    override fun setEnabled(context: Context, enabled: Boolean): Boolean = false
}
