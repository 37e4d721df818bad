package com.tz.gg.pipe.web

import app.base.common.core.ui.fragment.AdHost

/**
 * Coroutine body used by WebFragment: hands the back action to the host.
 */
class WebFragmentCoroutine(private val host: AdHost) {
    fun invokeSuspend() {
        host.handleBack()
    }
}
