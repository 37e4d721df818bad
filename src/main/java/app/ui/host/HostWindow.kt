/*
 * Window exposing a nullable parent ViewGroup and Activity, plus close, push and offer.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

public interface HostWindow {
    fun getParent(): ViewGroup?
    fun getActivity(): Activity?
    fun close()
    fun push(f: Any)
    fun offer(f: Any): Boolean

}
