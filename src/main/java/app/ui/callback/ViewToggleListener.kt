/*
 * Single-method interface, usable as a lambda, receiving a view and its enabled flag.
 */
package app.ui.callback

import android.view.View

fun interface ViewToggleListener {

    fun onToggle(view: View, enabled: Boolean): Boolean
}
