// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' main dispatcher; hands on to Dispatchers.Main.
package oo0O0OoO.O000.oOO0oOo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object O00000O_2 {
    object o00O0oO {
        /** Dispatchers.Main */
        fun ooOOooo(): CoroutineDispatcher = Dispatchers.Main
    }
}
