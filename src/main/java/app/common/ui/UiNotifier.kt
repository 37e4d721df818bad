/*
 * Shows text in a short Android toast from the given context.
 */
package app.common.ui

import android.content.Context
import android.widget.Toast

/** Shows a short message. */
object UiNotifier {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
