/*
 * Holds mutable display settings for a fragment, along with its context. Each field starts from
 * the default shown, and callers change fields directly or through setPadding.
 */
package app.ui.tabs

import android.content.Context
import androidx.fragment.app.Fragment

class FragmentConfig(val context: Context, val fragment: Fragment) {
    var title           =    ""
    var subtitle        =    ""

    var paddingLeft     =     0
    var paddingTop      =     0
    var paddingRight    =     0
    var paddingBottom   =     0

    var maxLines        =     0
    var gravity         =    17 // Gravity.CENTER

    var animated        =  true
    var clickable       = false
    var visible         = false

    /**
     * Sets all four padding sides in one call and returns this same instance through also, so
     * further calls can be chained.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = also {
        paddingLeft   = left
        paddingTop    = top
        paddingRight  = right
        paddingBottom = bottom
    }

}
