// Stand-in: an obfuscated name the code uses for androidx.appcompat's AlertDialog, kept for its builder: the builder's
// params (message and buttons), which the code writes as fields and the served builder keeps hidden, are handed on to
// the served builder on create(), which gives the served AlertDialog.
package ooO0OoOo.o00O0oO.OooOoOO

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class oO000oO0_2 private constructor() {
    /** AlertDialog.Builder */
    class O000(context: Context, theme: Int) {
        private val builder = AlertDialog.Builder(context, theme)

        /** the builder's AlertParams */
        val O000 = Params()

        fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }

        fun create(): AlertDialog {
            builder.setMessage(O000.o0ooooO0)
            builder.setPositiveButton(O000.o0OoOo0o, O000.oo0ooo00)
            builder.setNegativeButton(O000.ooOoOo, O000.oO000oO0)
            return builder.create()
        }
    }

    class Params {
        /** message */
        var o0ooooO0: CharSequence? = null
        /** positive button text and listener */
        var o0OoOo0o: CharSequence? = null
        var oo0ooo00: DialogInterface.OnClickListener? = null
        /** negative button text and listener */
        var ooOoOo: CharSequence? = null
        var oO000oO0: DialogInterface.OnClickListener? = null
    }
}
