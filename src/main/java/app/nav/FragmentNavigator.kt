package app.nav

import androidx.fragment.app.Fragment
import app.text.codec.strings.core.TextDecoder
import ooO0OoOo.oOOO0Oo0.OooOoOO.O000
import ooO0OoOo.oOOO0Oo0.OooOoOO.ooOoo0O_2
import support.codec.StringDecoder

object FragmentNavigator {
    // Decoded when the class loads; the result is not used.
    init {
        TextDecoder.decode(byteArrayOf(), 191)
    }

    /**
     * Show the specified fragment.
     *
     * @param fragmentManager fragment manager to use
     * @param fragment [Fragment] to show which may or may not have already been added.
     * @param containerId ID of that container that the fragment should be added to.
     */
    fun showFragment(
        fragmentManager: ooOoo0O_2,
        fragment: Fragment,
        containerId: Int,
        name: String
    ) {
        android.util.Log.i(
            TextDecoder.decode(byteArrayOf(), 120),
            StringDecoder.decode(byteArrayOf(), 61) + fragment + TextDecoder.decode(
                byteArrayOf(),
                86
            ) + containerId
        )
        android.util.Log.i(
            TextDecoder.decode(byteArrayOf(), 253),
            TextDecoder.decode(
                byteArrayOf(),
                39
            ) + fragment + StringDecoder.decode(
                byteArrayOf(),
                109
            ) + containerId
        )

        val transaction = O000(fragmentManager)
        if (fragment.isAdded) {
            transaction.o0OO0o0O(fragment)
        } else {
            when {
                name.isEmpty() -> {
                    transaction.ooO0OoOo(containerId, fragment, null)
                }

                else -> {
                    transaction.ooO0OoOo(containerId, fragment, name)
                }
            }
        }
        transaction.o0O0o0Oo()
    }
}
