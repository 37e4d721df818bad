/*
 * Describes a popup item's size, gravity, vertical offset and how its view is inflated, which may
 * yield no view.
 */
package app.popup.position

import android.view.LayoutInflater
import android.view.View

interface ItemLayout {
    val layoutWidth: Int
    val layoutHeight: Int
    val gravity: Int
    val offsetY: Int
    fun inflateView(layoutInflater: LayoutInflater): View?
}
