/*
 * Builds a directory path under the external storage path from FileUtils2, the host package name
 * and several decoded segments, creates that directory if it is absent, and returns it with one
 * more decoded segment appended. Each step wraps the previous string in a StringConcat builder, so
 * every result feeds the next step.
 */
package app.storage

import app.bootstrap.AppBootstrap
import text.builder.TextBuilder as StringConcat
import app.strings.decode.ByteDecoder
import lib.strings.StringDecoder
import java.io.File

object AppDirectory {

    init {
        // Runs once, when the object is first used; the decoded result is discarded.
        ByteDecoder.decode(byteArrayOf(), 5)
    }

    fun getCacheDir(): String {
        val externalStoragePath: String = FileUtils2.getExternalStoragePath()
        val appPackage: String = AppBootstrap.application.packageName
        var directory: String
        // When the external path is empty, directory stays empty and the package name is skipped,
        // so the final path is made only of decoded segments.
        if (externalStoragePath.length > 0) {
            val builder = StringConcat.newBuilder(externalStoragePath).append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 80)).append(File.separatorChar)
            directory = StringConcat.appendDecoded(byteArrayOf(), 154, builder)
        } else {
            directory = ""
        }
        directory = if (directory.length > 0) {
            StringConcat.newBuilder(directory).append(File.separatorChar).append(appPackage).toString()
        } else {
            ""
        }
        directory = StringConcat.appendDecodedSegment(byteArrayOf(), 93, StringConcat.newBuilder(directory))
        val file = File(directory)
        // mkdirs also creates missing parents; its boolean result is ignored, and the path is
        // returned either way.
        if (!file.exists()) {
            file.mkdirs()
        }
        // The returned string has one more decoded segment than the directory that was just
        // created.
        val dir = StringConcat.appendDecoded(byteArrayOf(), 57, StringConcat.newBuilder(directory))
        return dir
    }

}
