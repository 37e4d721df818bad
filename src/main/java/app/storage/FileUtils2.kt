/*
 * Deletes files and directory trees given as File objects or path strings, and builds storage path
 * strings. The path overload turns the string into a File. delete then hands directories to
 * deleteRecursive, which removes children depth-first before removing the directory itself. The
 * first child that fails to delete stops the walk and returns false, leaving any remaining entries
 * in place.
 */
package app.storage

import android.os.Environment
import java.io.File
import app.codec.builder.TextBuilder
import app.codec.text.TextDecoder
import codec.strings.StringDecoder

object FileUtils2 {
    /**
     * 文件路径转文件对象
     */
    fun toFile(filePath: String?): File? {
        // A null or empty path gives null, which delete reports as false.
        return if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
    }

    /**
     * 删除文件或文件夹
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursive(file)
        }
        // A non-directory path that does not exist counts as deleted. Otherwise only a regular
        // file is deleted, so any other kind of entry returns false.
        return !file.exists() || file.isFile && file.delete()
    }

    /**
     * 删除文件或文件夹.递归删除
     */
    fun deleteRecursive(file: File): Boolean {
        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        // listFiles returns null if the directory can't be read, and then the final delete of the
        // directory alone decides the result.
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                // Entries that are neither a file nor a directory are skipped, which can make the
                // parent delete fail.
                if (f.isFile) {
                    val result = f.delete()
                    if (!result) {
                        return false
                    }
                } else if (f.isDirectory) {
                    val result = deleteRecursive(f)
                    if (!result) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }

    /**
     * 通过文件路径删除文件
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    /**
     * 获取外存储卡路径
     */
    fun getExternalStoragePath(): String {
        var sdDir = ""
        // If the storage state does not match the decoded state value, the empty string is
        // returned.
        val sdCardExist = Environment.getExternalStorageState() == TextDecoder.decode(byteArrayOf(), 132)
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().absolutePath
        }
        return sdDir
    }

    /**
     * 创建缓存路径
     */
    fun buildCachePath(uniqueName: String): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 223)).append(File.separatorChar)
        sb.append(StringDecoder.decode(byteArrayOf(), 63)).append(File.separatorChar)
        sb.append(uniqueName)
            .append(File.separatorChar)
        // The builder holds two decoded segments and uniqueName, each followed by the separator,
        // and is passed with one more decoded segment to TextBuilder.appendDecoded, whose result
        // is returned.
        return TextBuilder.appendDecoded(byteArrayOf(), 52, sb)
    }
}
