// Obfuscated name for ARouter, as app.navigation.ServiceFinder names it; hands on to the ARouter stand-in.
package app.routing.core.nav.launcher

import com.alibaba.android.arouter.launcher.ARouter

class RouteNavigator {
    fun findService(path: String) = ARouter.getInstance().build(path)
    fun build(path: String) = ARouter.getInstance().build(path)
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
    fun inject(target: Any) = ARouter.getInstance().inject(target)

    companion object {
        private val shared = RouteNavigator()

        fun getInstance() = shared
        fun get() = shared
    }
}
