/*
 * Contract for any object that can hand back a Fragment on request.
 */
package app.fragment.supplier

import androidx.fragment.app.Fragment

interface FragmentSupplier {
  fun getFragment(): Fragment
}
