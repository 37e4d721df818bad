package app.platform.base.lib.util.apk

import android.text.format.Formatter
import app.di.holder.AppComponentHolder

/** APK file helpers that the APK scan calls. */
object ApkFileUtil {
    fun formatSize(bytes: Long): String = Formatter.formatFileSize(AppComponentHolder.baseAppComponent.application, bytes)
}
