package com.tz.gg.pipe.web

import app.host.common.base.ui.activity.AdHost

/**
 * Coroutine body used by WebFragment: hands the back action to the host.
 */
class WebFragmentCoroutine(private val host: AdHost) {
    fun invokeSuspend() {
        host.handleBack()
    }
}
