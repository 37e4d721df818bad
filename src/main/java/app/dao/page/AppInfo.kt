package app.dao.page

import android.graphics.drawable.Drawable

/** An APK found on storage: its label, package, file path (the slot its readers call versionName), mtime, icon and size. */
class AppInfo(
    val name: String,
    val packageName: String,
    val versionName: String,
    val lastModified: Long,
    val icon: Drawable?,
    val sizeBytes: Long,
    val sizeText: String,
) {
    /** The label, as the icon rows show it. */
    val dataPath: String get() = name
}
