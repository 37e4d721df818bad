/*
 * Builds a fragment for a type and scheme, or returns null, and reports availability through a
 * callback.
 */
package app.router

import androidx.fragment.app.Fragment
import app.library.model.AdCallback

interface FragmentFactory {

    fun createFragment(type: Int, scheme: String): Fragment?

    fun queryAvailable(callback: AdCallback<Boolean>)
}
