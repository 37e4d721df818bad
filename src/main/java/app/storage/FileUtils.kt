/*
 * Provides stateless file helpers: a hex digest of a string, a choice of cache directory, and
 * deletion of files or directory trees. The path-based delete converts the string through
 * toFileOrNull, then dispatches on whether the target is a directory, is missing, or is a plain
 * file.
 */
package app.storage

import android.content.Context
import lib.strings.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    val instance get() = this

    /**
     * Returns the input unchanged when it is empty or when a caught exception occurs; otherwise
     * hashes its UTF-8 bytes with the algorithm named by a decoded string and returns the hex
     * text.
     */
    fun md5(source: String): String {
        if (source.isEmpty()) {
            return source
        }
        try {
            val messageDigest = MessageDigest.getInstance(
                StringDecoder.decode(
                    byteArrayOf(),
                    136
                )
            )
            val bytes = messageDigest.digest(source.toByteArray(Charsets.UTF_8))
            val stringBuffer = StringBuffer()
            for (b in bytes) {
                // Masking with 0xFF maps a signed byte to 0..255, e.g. byte -1 becomes 255 and hex
                // "ff" rather than the eight-digit "ffffffff".
                val i = b.toInt() and 0xFF
                var str = Integer.toHexString(i)
                // Values below 16 give a single hex digit, e.g. 10 gives "a", so a decoded prefix
                // is put before it.
                if (1 == str.length) {
                    str = StringDecoder.decode(byteArrayOf(), 67) + str
                }
                stringBuffer.append(str)
            }
            return stringBuffer.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e2: NoSuchAlgorithmException) {
            e2.printStackTrace()
        } catch (e3: IOException) {
            e3.printStackTrace()
        }
        return source
    }

    /** 获取应用专属缓存目录：优先外部存储 cacheDir，否则内部 cacheDir。 */
    fun getCacheDirectory(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * Returns true for a missing path and false for an existing non-directory. It stops at the
     * first child that fails to delete and leaves the remaining entries in place; the directory
     * itself is deleted only after its children.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        // listFiles can return null, for example on an I/O error; that case is handled like an
        // empty directory and goes straight to deleting the directory itself.
        val children = file.listFiles()
        if (children != null && children.isNotEmpty()) {
            children.forEach { child ->
                if (child.isFile) {
                    if (!child.delete()) {
                        return false
                    }
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }

    /**
     * Null and empty strings both map to null, so the path-based delete returns false for them.
     */
    fun toFileOrNull(loadPath: String?) : File? {
        if (loadPath == null) {
            return null
        }
        if (loadPath.length == 0) {
            return null
        }
        val result = File(loadPath)
        return result
    }

    fun delete(loadPath: String?) : Boolean {
        val file = toFileOrNull(loadPath)
        return delete(file)
    }

    fun delete(file : File?) : Boolean {
        if (file == null) {
            return false
        }
        // Directories are checked first; a missing path fails isDirectory and reaches the exists
        // check, which returns true.
        if (file.isDirectory()) {
            return deleteRecursively(file)
        }
        if (!file.exists()) {
            return true
        }
        if (file.isFile) {
            val ret = file.delete()
            return ret
        }
        // Reached for a path that exists but is neither a regular file nor a directory.
        return false
    }
}
