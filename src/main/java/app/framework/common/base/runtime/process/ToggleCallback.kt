package app.framework.common.base.runtime.process

import android.app.Application
import android.os.Build
import java.io.File

/** The name of the running process ("package" or "package:suffix"). */
object ToggleCallback {
    @JvmStatic
    fun getProcessName(): String =
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName().orEmpty()
        else runCatching { File("/proc/self/cmdline").readText().trim('\u0000', ' ', '\n') }.getOrDefault("")

    @JvmStatic
    fun current(): String = getProcessName()

    /** True for a secondary process of the app ("package:suffix"), where the main process's start is skipped. */
    @JvmStatic
    fun boolean(processName: String): Boolean = processName.contains(':')
}
