/*
 * Reads and sets whether tracking is on for a given context.
 */
package app.analyse.factory.impl

import android.content.Context

interface TrackingSwitch {
    fun isEnabled(context: Context): Boolean
    fun setEnabled(context: Context, enabled: Boolean): Boolean
}
