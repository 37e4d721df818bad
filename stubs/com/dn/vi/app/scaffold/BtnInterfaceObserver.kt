// Stand-in for the com.dn host SDK's BtnInterfaceObserver (not served): keeps the last state a page reports
// (-1 clicked, -2 failed, -3 closed/timed out) for the page's owner to read.
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

class BtnInterfaceObserver(val owner: Fragment) {
    var state: Int? = null
        private set

    fun onStateChanged(state: Int) {
        this.state = state
    }
}
