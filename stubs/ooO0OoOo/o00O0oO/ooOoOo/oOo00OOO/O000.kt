// Stand-in: an obfuscated name the code uses for a loading dialog; hands on to the framework's ProgressDialog.
package ooO0OoOo.o00O0oO.ooOoOo.oOo00OOO

import android.app.ProgressDialog
import android.content.Context

@Suppress("DEPRECATION")
class O000(context: Context) : ProgressDialog(context)
