// Stand-in: an obfuscated name the code uses for a View extension that shows (VISIBLE) or hides (GONE) the view.
package ooO0OoOo.ooOoOo

import android.view.View

fun View.oo0oO(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
