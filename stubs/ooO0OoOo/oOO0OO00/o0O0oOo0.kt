// Stand-in: an obfuscated name the code uses for androidx.lifecycle's ViewModel; its renamed onCleared hands on.
package ooO0OoOo.oOO0OO00

import androidx.lifecycle.ViewModel

open class o0O0oOo0 : ViewModel() {
    /** onCleared */
    protected open fun o0ooooO0() = Unit

    override fun onCleared() = o0ooooO0()
}
