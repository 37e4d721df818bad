package app.nav

import androidx.fragment.app.Fragment
import app.text.codec.strings.core.TextDecoder
import androidx.fragment.app.FragmentManager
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
        fragmentManager: FragmentManager,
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

        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            when {
                name.isEmpty() -> {
                    transaction.add(containerId, fragment, null)
                }

                else -> {
                    transaction.add(containerId, fragment, name)
                }
            }
        }
        transaction.commit()
    }
}
