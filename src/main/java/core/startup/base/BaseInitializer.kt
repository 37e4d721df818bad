/*
 * Base for androidx.startup initializers with no dependencies. create() returns true at once and
 * defers the subclass's init() until SharedState's isReady emits true.
 */
package core.startup.base

import android.content.Context
import androidx.startup.Initializer
import app.ad.core.SharedState

abstract class BaseInitializer : Initializer<Boolean> {

override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()

override fun create(context: Context): Boolean {
    // Runs init() once the shared state reports ready
    SharedState
        .getInstance()
        .isReady
        .observeForever {
            // The observer stays registered, so init() runs on every true emission, not only the
            // first.
            if (it) {
                init()
            }
        }
    return true
}

abstract fun init()


}
