package app.core.log

import java.io.FilenameFilter

/** The log files' names. */
object PathUtils {
    /** The xlog files (the appender writes one .xlog file a day). */
    @JvmField
    val XLOG_FILE = FilenameFilter { _, name -> name.endsWith(".xlog") }
}
