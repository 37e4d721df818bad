/*
 * Looks up the app with the given package name among the scanned apps. On a match it stores the
 * app as the selected app, sets the primary text and returns true; otherwise it returns false.
 */
package app.battery.popup.model

import app.apps.AppScanner
import core.strings.StringDecoder

internal class FindApkAction(
    private val scenes: AppInstallPopupScenes,
    private val packageName: String,
) {
    operator fun invoke(): Boolean {
        val app = AppScanner.scanApps().firstOrNull { it.packageName == packageName }
        if (app != null) {
            scenes.selectedApp.set(app)
            scenes.cachedViewModel.setPrimaryText("${app.name}${StringDecoder.decode(byteArrayOf(), 255)}")
            return true
        }
        return false
    }
}
