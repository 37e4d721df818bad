package app.platform.base.lib.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's ApplicationInfo, its paths set to the file so that its label and icon load from it. */
object AppInfoResolver {
    fun resolve(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}
