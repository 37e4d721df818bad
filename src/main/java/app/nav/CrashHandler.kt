/*
 * Records an uncaught exception in a log file in app storage, reports it through the logging
 * library, then passes it to any saved default handler and ends the process. UncaughtHandler
 * drives this by calling saveCrashLog, which names the file from a timestamp and writes the
 * buildDeviceInfo text before the stack trace. AppComponentHolder.baseAppComponent supplies the
 * context for storage and package data, so it must be ready before a crash is handled.
 */
package app.nav

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.di.holder.AppComponentHolder
import app.util.strings.codec.impl.StringCipher
import text.builder.TextBuilder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import text.codec.StringDecoder

object CrashHandler {

    /**
     * UncaughtHandler forwards to this handler after logging; when it is null, the crash is only
     * logged before the process is killed.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var isHandling = false

    init {
        StringDecoder.decode(byteArrayOf(), 143)
    }

    /**
     * Returns true only when the device info, the stack trace and the closing text are all
     * written; any exception on the way, including one from buildDeviceInfo, is printed and gives
     * false.
     */
    fun saveCrashLog(crashHandler: CrashHandler, thread: Thread, throwable: Throwable): Boolean {
        // External app storage is used when the state matches the decoded value or the storage is
        // built in and not removable; otherwise the private internal files directory is used.
        val path = if (StringCipher.decode(byteArrayOf(), 102) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""), StringCipher.decode(byteArrayOf(), 8))
        } else {
            File(AppComponentHolder.baseAppComponent.context.filesDir, StringCipher.decode(byteArrayOf(), 181))
        }
        if (!path.exists()) path.mkdirs()

        val timeStamp = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 59), Locale.getDefault()).format(Date())
        val fileNameBuilder = StringBuilder()
        TextBuilder.appendEncoded(byteArrayOf(), 93, fileNameBuilder, timeStamp)
        // The name embeds the current time, so crashes with different formatted timestamps get
        // separate files, while two with matching timestamps share one.
        val logFile = File(path, TextBuilder.finishEncoded(byteArrayOf(), 16, fileNameBuilder))
        Logger.logInfo(StringCipher.decode(byteArrayOf(), 4), StringCipher.decode(byteArrayOf(), 28) + logFile)

        var writer: PrintWriter? = null
        var bufferedWriter: BufferedWriter? = null

        try {
            // Append mode adds to an existing file with the same name instead of replacing it.
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
            writer = PrintWriter(bufferedWriter)

            // Записываем информацию об устройстве
            writer.print(crashHandler.buildDeviceInfo())

            // Записываем stacktrace
            throwable.printStackTrace(writer)

            writer.write(StringCipher.decode(byteArrayOf(), 239))

            return true
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            bufferedWriter?.close()
            writer?.close()
        }
        return false
    }

    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        /**
         * The local log is written first, then the remote report, then the default handler; a
         * failed report is swallowed so that delegation still happens.
         */
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                saveCrashLog(CrashHandler, thread, throwable)

                try {
                    LoggerFactory.report(throwable, StringDecoder.decode(byteArrayOf(), 183))
                } catch (fetchException: Exception) {
                    // Ошибку отправки отчёта игнорируем
                }

                val handler = defaultHandler
                handler?.uncaughtException(thread, throwable)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // Завершение процесса
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 14))
        }
    }

    /**
     * Builds labelled text with the device model and maker, the Android release and SDK level, the
     * app's versionCode and versionName, and the current time; if the package info lookup throws,
     * saveCrashLog turns that into false.
     */
    fun buildDeviceInfo(): String {
        val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
        val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)

        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 48))
            append(Build.MODEL)
            append(StringDecoder.decode(byteArrayOf(), 82))
            append(StringCipher.decode(byteArrayOf(), 22))
            append(Build.MANUFACTURER)
            append(StringDecoder.decode(byteArrayOf(), 143))
            append(StringCipher.decode(byteArrayOf(), 154))
            append(Build.VERSION.RELEASE)
            append(StringCipher.decode(byteArrayOf(), 57))
            append(Build.VERSION.SDK_INT)
            append(StringDecoder.decode(byteArrayOf(), 117))
            append(StringCipher.decode(byteArrayOf(), 129))
            append(packageInfo.versionCode)
            append(StringDecoder.decode(byteArrayOf(), 84))
            append(StringDecoder.decode(byteArrayOf(), 61))
            append(packageInfo.versionName)
            append(StringDecoder.decode(byteArrayOf(), 89))
            append(StringCipher.decode(byteArrayOf(), 8))
            append(
                SimpleDateFormat(StringCipher.decode(byteArrayOf(), 24), Locale.getDefault())
                    .format(Date())
            )
        }
        return TextBuilder.finishEncoded(byteArrayOf(), 42, builder)
    }
}
