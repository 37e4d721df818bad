package com.common.lib.support.page.navigation.ext

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to navigate from, with the router (the launcher opens the container through it, the web navigator its pages). */
class PageNavigator(context: Context) : ContextWrapper(context) {
    val router: ARouter get() = ARouter.getInstance()
    val navigator: ARouter get() = router
}
