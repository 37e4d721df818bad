/*
 * Finds files on external storage whose names end with a decoded extension and turns each one into
 * an AppInfo. scanApps picks the storage root and has collectFiles walk it recursively through
 * ExtensionFilter. It then resolves each match with AppInfoResolver to fill in the label, icon and
 * package name, alongside the path, modification time and size. Files the resolver cannot read
 * still produce an entry, with an empty name and package and no icon.
 */
package app.apps

import android.content.Context
import android.os.Environment
import app.nav.Logger
import app.dao.page.AppInfo
import app.di.holder.AppComponentHolder
import app.platform.base.lib.util.apk.ApkFileUtil
import app.platform.base.lib.util.apk.AppInfoResolver
import app.strings.codec.core.impl.TextDecoder
import ooO0OoOo.oOO00oO0.O00000O_2
import java.io.File
import java.io.FileFilter

object AppScanner {

    init {
        // Decoded value is discarded.
        O00000O_2.o0O0oOo0(byteArrayOf(), 121)
    }

    fun scanApps(): List<AppInfo> {
        // When external storage is not mounted, an empty path is used instead, and collectFiles
        // then adds nothing unless exists() reports true for it.
        val rootPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        ) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        val rootFile = File(rootPath)
        val allFiles = mutableListOf<File>()
        // Matches are appended to allFiles in traversal order, so the returned list follows the
        // order in which listFiles yields entries.
        collectFiles(allFiles, rootFile, ExtensionFilter(TextDecoder.decode(byteArrayOf(),175)))
        return allFiles.map { file ->
            Logger.logInfo(TextDecoder.decode(byteArrayOf(),52), O00000O_2.o0O0oOo0(byteArrayOf(),146) + file.path)
            val apkPath = file.path
            // The resolver is called once per field, three times per file; a null result gives an
            // empty label, a null icon and an empty package name rather than skipping the file.
            val name = AppComponentHolder.baseAppComponent.application.run {
                val applicationInfo = AppInfoResolver.resolve(this, apkPath)
                if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo).toString() else ""
            }
            val icon = AppComponentHolder.baseAppComponent.application.run {
                val applicationInfo = AppInfoResolver.resolve(this, apkPath)
                if (applicationInfo != null) packageManager.getApplicationIcon(applicationInfo) else null
            }
            val packageName = AppComponentHolder.baseAppComponent.application.run {
                AppInfoResolver.resolve(this, apkPath)?.packageName ?: ""
            }
            val apkFileSize = file.length()
            val apkFileSizeStr = ApkFileUtil.formatSize(file.length())
            AppInfo(name, packageName, file.path, file.lastModified(), icon,apkFileSize ,apkFileSizeStr)
        }
    }

    /**
     * Walks depth-first: a regular file is added without being checked against the filter, so a
     * root that is itself an existing file is included, while directories recurse only into
     * entries the filter accepts. A null or missing file adds nothing, and a null listFiles result
     * is skipped.
     */
    fun collectFiles(result: MutableList<File>, file: File?, filter: FileFilter) {
        if (file != null && file.exists()) {
            if (file.isFile) {
                result.add(file)
            } else {
                val files = file.listFiles(filter)
                files?.forEach { collectFiles(result, it, filter) }
            }
        }
    }

    class ExtensionFilter(@JvmField val extension: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            // Directories must pass so that collectFiles can descend into them; only files are
            // checked by suffix.
            if (file.isDirectory) return true
            // Case is ignored, so a name ending in the extension written in upper case still
            // matches.
            return file.name.endsWith(extension, ignoreCase = true)
        }
    }

    fun delete(context: Context, packageName: String) {
        // No-op.
    }
}
