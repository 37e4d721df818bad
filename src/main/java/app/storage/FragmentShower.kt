/*
 * Shows a fragment in a container through one FragmentManager transaction, after logging the
 * fragment and container id twice.
 */
package app.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.codec.text.TextDecoder
import app.log.debug
import codec.strings.StringDecoder

object FragmentShower {
    init {
        // Decoded once on class load; the result is not used
        StringDecoder.decode(byteArrayOf(), 187)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        FragmentLogTag
            .debug(
                StringDecoder.decode(byteArrayOf(), 1),
                StringDecoder.decode(byteArrayOf(), 136) + fragment + StringDecoder.decode(byteArrayOf(), 96) + containerId
            )
        FragmentLogTag.debug(
            TextDecoder.decode(byteArrayOf(), 159),
            StringDecoder.decode(byteArrayOf(), 209) + fragment + TextDecoder.decode(byteArrayOf(), 182) + containerId
        )
        val transaction = fragmentManager.beginTransaction()
        // An already added fragment is only made visible, because adding the same instance again
        // makes the fragment manager throw.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // With the default empty tag the fragment is added untagged, so it cannot later be
            // found by tag.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        // commit runs asynchronously and throws if called after the host has saved its state.
        transaction.commit()
    }
}
