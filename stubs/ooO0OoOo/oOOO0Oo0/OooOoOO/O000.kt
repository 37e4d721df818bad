// Stand-in: obfuscated names the code uses for androidx.fragment's BackStackRecord (a FragmentTransaction), and for
// members of FragmentTransaction and FragmentManager; each hands on to the served class.
package ooO0OoOo.oOOO0Oo0.OooOoOO

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class O000(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** show */
    fun o0OO0o0O(fragment: Fragment) = apply { transaction.show(fragment) }

    /** add */
    fun ooO0OoOo(containerId: Int, fragment: Fragment, tag: String?) = apply { transaction.add(containerId, fragment, tag) }

    /** commit */
    fun o0O0o0Oo() = transaction.commit()

    /** commit */
    fun o0() = transaction.commit()

    /** setTransition */
    var o0ooooO0_4: Int = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }
}

/** FragmentTransaction.add */
fun FragmentTransaction.ooO0OoOo(containerId: Int, fragment: Fragment, tag: String?): FragmentTransaction = add(containerId, fragment, tag)

/** FragmentTransaction.commit */
fun FragmentTransaction.o0(): Int = commit()

/** FragmentManager.popBackStack */
fun FragmentManager.o0O0oOo0() = popBackStack()
