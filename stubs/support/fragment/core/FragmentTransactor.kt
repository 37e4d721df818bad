// Obfuscated name for androidx.fragment's FragmentTransaction, as the game activities use it; hands on to a
// transaction of the manager given (transition set before replace).
package support.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTransactor(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()
    var transition: Int = 0

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.setTransition(transition).replace(containerId, fragment, tag)
    }

    fun commit() = transaction.commit()
    fun commitAllowingStateLoss() = transaction.commitAllowingStateLoss()
}
