/*
 * Finds installed user apps that are not system apps and not stopped, leaves out this app, and
 * asks the activity manager to kill their background processes. killBackgroundApps drives this: it
 * reads the manager, gets the filtered list and reports how many packages it covered.
 */
package app.nav

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.di.holder.AppComponentHolder
import app.util.strings.codec.impl.StringCipher
import text.codec.StringDecoder

object ProcessUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 154)
    }

    /**
     * Looked up again on every access; a null service throws instead of returning null.
     */
    val activityManager: ActivityManager
        get() = (AppComponentHolder.baseAppComponent
            .context
            .getSystemService(StringCipher.decode(byteArrayOf(), 199))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 3))) as ActivityManager

    /**
     * Завершает фоновые процессы установленных пользовательских приложений.
     * @return число найденных пакетов или 3, если список недоступен или произошла ошибка
     */
    fun killBackgroundApps(): Int {
        return try {
            val manager = activityManager
            val packages = getInstalledThirdPartyPackages()
            // If one kill call throws, the catch returns 3, and the packages already handled stay
            // killed; with five matching apps and no error, the result is 5.
            packages?.forEach { manager.killBackgroundProcesses(it.packageName) }
            packages?.size ?: 3
        } catch (exception: Exception) {
            exception.printStackTrace()
            3
        }
    }

    /**
     * Получает список установленных пакетов, исключая системные, обновлённые системные,
     * остановленные и собственный пакет приложения.
     */
    fun getInstalledThirdPartyPackages(): List<PackageInfo>? {
        val component = AppComponentHolder.baseAppComponent
        val packageManager = component.context.packageManager ?: return null
        val packages = packageManager.getInstalledPackages(0)
        val result = mutableListOf<PackageInfo>()

        packages.forEach { info ->
            val appInfo = info.applicationInfo
            // All three bits must be clear; an app with only FLAG_STOPPED set, for example, is
            // left out.
            val isUser = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                         (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                         (appInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0

            if (isUser && info.packageName != AppComponentHolder.baseAppComponent.context.packageName) {
                result.add(info)
            }
        }

        return result
    }
}
