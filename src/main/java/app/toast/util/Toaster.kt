/*
 * Shows a short custom Toasty toast using the application context from the shared component, so
 * callers need no context of their own.
 */
package app.toast.util

import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.android.oiactsfs.llctsspeed.R

import es.dmoral.toasty.Toasty

import app.di.holder.baseAppComponent

object Toaster {
    fun show2(text: String) {
        val context = baseAppComponent.getApplication()
        // The arguments follow Toasty.custom's order: icon drawable, tint color, text color, short
        // duration, then flags to show the icon and apply the tint.
        val toast = Toasty.custom(context,
                text,
                AppCompatResources.getDrawable(context, R.drawable.e7o),
                ContextCompat.getColor(context,R.color.txu),
                ContextCompat.getColor(context,R.color.q7x),
                Toast.LENGTH_SHORT,
                true,
                true)
        toast.show()
    }
}
