/*
 * Reads and writes whole text files by path and logs each call through LogHelper under
 * LogTag.TAG_HTTP. readText accepts a filesystem path or, on API 29 and above, a string that
 * ContentResolver can open as a Uri. writeText creates missing parent directories and overwrites
 * the file with UTF-8 bytes. Both return null or false on an empty path and on caught exceptions
 * instead of throwing.
 */
package app.storage

import android.net.Uri
import android.os.Build
import app.log.LogHelper
import app.strings.decode.ByteDecoder
import lib.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

object TextFiles {
    val instance get() = this

    init {
        ByteDecoder.decode(byteArrayOf(), 200)
    }

    fun readText(path: String): String? {
        val TAG = LogTag.TAG_HTTP
        LogHelper.info(TAG, StringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 87) + path)
        if (path.isEmpty()) {
            LogHelper.debug(TAG, ByteDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 72))
            return null
        }
        val file = File(path)
        val context = AppHolder.getContext()
        var existsFile = false
        // Existence is checked in order: the plain file, then its absolute-path form, then, on API
        // 29+, whether ContentResolver can open the string as a Uri with a decoded mode.
        if (file.exists()) {
            existsFile = true
        } else {
            val absolutePath = file.absolutePath
            val plainFile = FileUtils.toFileOrNull(absolutePath)
            if (plainFile != null) {
                if (plainFile.exists()) {
                    existsFile = true
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // 路径可能是 content Uri，尝试通过 ContentResolver 打开
                    try {
                        val uri = Uri.parse(path)
                        // The descriptor is opened only to show the Uri is readable and is closed
                        // at once; a failure to close is ignored.
                        val childFile = context.contentResolver.openAssetFileDescriptor(uri, ByteDecoder.decode(byteArrayOf(), 132))
                        if (childFile != null) {
                            existsFile = true
                            try {
                                childFile.close()
                            } catch (e: IOException) {
                            }
                        }
                    } catch (e: FileNotFoundException) {
                    }
                }
            }
        }
        if (!existsFile) {
            LogHelper.debug(TAG, StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 135))
            return null
        }
        var input: InputStream? = null
        try {
            // A path that is not a local file is read through the content Uri; the !! turns a null
            // stream into an exception, which the catch below handles by returning null.
            input = if (file.exists()) FileInputStream(file) else context.contentResolver.openInputStream(Uri.parse(path))!!
            // The buffer is sized from available() and filled by one read call, then decoded with
            // a charset named by a decoded string.
            val length = input.available()
            val buffer = ByteArray(length)
            input.read(buffer)
            return String(buffer, Charset.forName(ByteDecoder.decode(byteArrayOf(), 194)))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return null
    }

    fun writeText(path: String, content: String): Boolean {
        val TAG = LogTag.TAG_HTTP
        LogHelper.info(TAG, ByteDecoder.decode(byteArrayOf(), 230), ByteDecoder.decode(byteArrayOf(), 147) + path)
        if (path.isEmpty()) {
            LogHelper.debug(TAG, StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 170))
            return false
        }
        val outPath = File(path)
        var output: FileOutputStream? = null
        try {
            // Parents are created before createNewFile; the result of mkdirs is ignored, so a
            // parent that still does not exist shows up as an IOException, which is caught and
            // gives false.
            if (!outPath.exists()) {
                val parent = outPath.parentFile
                parent?.mkdirs()
                outPath.createNewFile()
            }
            // With append set to false, existing content is truncated, so the file holds only the
            // new UTF-8 bytes.
            output = FileOutputStream(outPath, false)
            val bytes = content.toByteArray(Charsets.UTF_8)
            output.write(bytes)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                output?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return false
    }
}
