// Stand-in: an obfuscated name the code uses for kotlinx.coroutines' Dispatchers; its renamed members hand on.
package oo0O0OoO.O000

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object oo0o0o0o {
    /** Dispatchers.IO */
    val O000_4: CoroutineDispatcher get() = Dispatchers.IO
}
