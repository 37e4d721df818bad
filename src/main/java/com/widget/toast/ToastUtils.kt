/*
 * Shows the given text as a short toast on the given context.
 */
package com.widget.toast

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
