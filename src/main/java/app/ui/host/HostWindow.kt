package app.ui.host

import android.app.Activity
import android.view.ViewGroup

public interface HostWindow {
    val parent: ViewGroup
    val activity: Activity
    fun close()
    fun push(f: Any)
    fun offer(f: Any): Boolean

}
