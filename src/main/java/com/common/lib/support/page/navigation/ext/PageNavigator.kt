package com.common.lib.support.page.navigation.ext

import android.content.Context
import android.content.ContextWrapper
import app.routing.core.nav.launcher.RouteNavigator

/** A context to navigate from, with the router (the launcher opens the container through it, the web navigator its pages). */
class PageNavigator(context: Context) : ContextWrapper(context) {
    val router: RouteNavigator get() = RouteNavigator.getInstance()
    val navigator: RouteNavigator get() = router
}
