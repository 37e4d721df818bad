package app.platform.base.lib.util.apk

import android.text.format.Formatter
import app.apps.AppScanner
import app.dao.page.AppInfo
import app.di.holder.AppComponentHolder
import java.io.File

/** APK file helpers that the APK scan and the useless-APK scene call. */
object ApkFileUtil {
    fun formatSize(bytes: Long): String = Formatter.formatFileSize(AppComponentHolder.baseAppComponent.application, bytes)

    /** The APK files left on storage, which the useless-APK scene offers to delete. */
    fun findUselessApks(): List<AppInfo> = AppScanner.scanApps()

    fun delete(path: String): Boolean = File(path).delete()
}
