// Stand-in: an obfuscated name the code uses for a TextView extension that sets the text colour from a colour
// resource; hands on to TextView.setTextColor.
package oOOO0Oo0.O000.O000

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.O0o0oo0(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
