// Stand-in: the obfuscated names the code uses for androidx.lifecycle's ViewModelProvider and its Factory (create
// renamed); the factory hands on to the served one.
package ooO0OoOo.oOO0OO00

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object OooO0o {
    interface o00O0oO : ViewModelProvider.Factory {
        fun <T : o0O0oOo0> O000(modelClass: Class<T>): T

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = O000(modelClass as Class<o0O0oOo0>) as T
    }
}
