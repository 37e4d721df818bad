/*
 * Supplies the host's HostContext with app identity and settings. Ids and keys are looked up
 * through AppConfig on the base component's application context, while name and version come from
 * the PackageManager. Everything else is a fixed value or a no-op, and the only startup work is
 * what init passes to the default initializer.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ad.core.DefaultInitializer
import app.library.model.Result2
import app.di.holder.AppComponentHolder as ComponentHolder
import app.base.util.AppConfig
import app.common.text.TextDecoder
import app.host.HostContext
import app.host.PermissionChecker
import ooO0OoOo.oOO0OO00.o0000O0

internal class AppInfoImpl : HostContext {
    /**
     * Created once with false and returned by every observeConsent call; nothing in this class
     * changes it afterwards.
     */
    private val consentState = o0000O0(false)

    /**
     * Handed out by getConfig, so every feature check made through this host answers false.
     */
    private val features = DefaultFeatures()

    /**
     * Ignores the passed context and gives the default initializer's provider a Result2 built from
     * 1 and a decoded string.
     */
    override fun init(app: Context) {
        DefaultInitializer.default()
            .initProvider.oOo00O00(Result2(1, TextDecoder.decode(byteArrayOf(), 140)))
    }

    /**
     * This and the activity hooks below are empty, so calling them has no effect.
     */
    override fun release() {

    }

    override fun restart() {

    }

    override fun attachActivity(activity: Activity) {

    }

    override fun detachActivity(activity: Activity) {

    }

    override fun closeActivity(activity: Activity) {

    }

    /**
     * Each config lookup reads from the application context and falls back to an empty string when
     * the key has no value.
     */
    override fun getAppId(): String {
        return AppConfig.getString(ComponentHolder.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 185), "")
    }

    override fun getProjectId(): String {
        return AppConfig.getString(ComponentHolder.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 113), "")
    }

    override fun getPackageName(): String {
        return ComponentHolder.baseAppComponent.context().packageName
    }

    override fun getDeviceId(): String {
        return TextDecoder.decode(byteArrayOf(), 240)
    }

    /**
     * Unlike the other lookups, the fallback here is a second decoded string rather than an empty
     * one.
     */
    override fun getChannel(): String {
        return AppConfig.getString(
            ComponentHolder.baseAppComponent.context(),
            TextDecoder.decode(byteArrayOf(), 50),
            TextDecoder.decode(byteArrayOf(), 5)
        )
    }

    /**
     * Secret, OAID and token are never stored: these getters return an empty string, and setToken
     * discards its argument.
     */
    override fun getSecret(): String {
        return ""
    }

    override fun getOaid(): String {
        return ""
    }

    /**
     * If the package lookup throws NameNotFoundException, the stack trace is printed and the label
     * stays empty, so an empty string is returned instead of a failure; getAppVersion uses the
     * same fallback.
     */
    override fun getAppName(): String {
        val context = ComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        var result: CharSequence = ""


        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            try {
                result = packageInfo.applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return result.toString()
    }

    override fun getAppVersion(): String {
        val context = ComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        var version = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    override fun getAppKey(): String {
        return AppConfig.getString(ComponentHolder.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 96), "")
    }

    override fun getToken(): String {
        return ""
    }

    override fun setToken(token: String) {

    }

    override fun observeConsent(): o0000O0<Boolean> {
        return consentState
    }

    /**
     * Region and LSN are the same decoded value, because this only delegates to getLsn.
     */
    override fun getRegion(): String {
        return getLsn()
    }

    override fun getLsn(): String {
        return TextDecoder.decode(byteArrayOf(), 81)

    }

    override fun getConfig(): PermissionChecker {
        return features
    }

    /**
     * The four limits are fixed constants and are not read from config.
     */
    override fun getTimeoutLimit(): Int {
        return 2
    }

    override fun getMaxLimit(): Int {
        return 1
    }

    override fun getMinLimit(): Int {
        return 3
    }

    override fun getRetryLimit(): Int {
        return 4
    }

    override fun setLogLevel(level: Int) {

    }


}
