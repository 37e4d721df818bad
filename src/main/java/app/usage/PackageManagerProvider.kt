/*
 * Gives app-wide access to the PackageManager of the context held by AppComponentHolder, fetched
 * on first read and reused afterwards.
 */
package app.usage

import android.content.pm.PackageManager
import app.di.holder.AppComponentHolder
import app.base.common.lib.logging.api.VLog

object PackageManagerProvider {

    val logger = VLog.scoped("usage:stats:appUtils")

    private val packageManagerLazy = lazy {
        AppComponentHolder.baseAppComponent.context.packageManager
    }

    val packageManager: PackageManager
        get() = packageManagerLazy.value
}
