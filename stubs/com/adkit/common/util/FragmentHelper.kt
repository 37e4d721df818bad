// Stand-in: the ad kit's fragment helper (com.adkit, not served): adds a page to a container.
package com.adkit.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
