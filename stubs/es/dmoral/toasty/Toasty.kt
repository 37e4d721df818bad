// Stand-in for the Toasty library (not served on Maven Central): custom() makes a plain Toast whose view shows
// the text in the given text colour on a rounded background of the tint colour, with the icon before it.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(
        context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int,
        duration: Int, withIcon: Boolean, shouldTint: Boolean
    ): Toast {
        val text = TextView(context)
        text.text = message
        text.setTextColor(textColor)
        text.setPadding(32, 16, 32, 16)
        if (withIcon) text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        if (shouldTint) text.background = GradientDrawable().apply { setColor(tintColor); cornerRadius = 24f }
        val toast = Toast(context)
        toast.duration = duration
        @Suppress("DEPRECATION")
        toast.view = text
        return toast
    }
}
