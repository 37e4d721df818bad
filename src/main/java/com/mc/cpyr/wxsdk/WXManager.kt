/*
 * A lifecycle observer that, once registered with a lifecycle owner, logs a message and
 * unsubscribes itself from RxBus when that owner is destroyed.
 */
package com.mc.cpyr.wxsdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.base.common.lib.logging.api.VLog as LoggerFactory
import annotation.RxBus
import ooO0OoOo.oOO00oO0.O00000O_2
import ooO0OoOo.oOO0OO00.o0000O0

/**
 * @description：微信管理工具类
 */
class WXManager : LifecycleObserver {
    /**
     * Runs only for an instance added as an observer of a Lifecycle, once per ON_DESTROY event.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LoggerFactory.create(O00000O_2.o0O0oOo0(byteArrayOf(), 24)).log(O00000O_2.o0O0oOo0(byteArrayOf(), 48))
        // 销毁时取消注册RxBus
        RxBus.instance.unsubscribe(this)
    }

    companion object {

        private val observable = o0000O0<Any>()

        init {
            O00000O_2.o0O0oOo0(byteArrayOf(), 233)
            O00000O_2.o0O0oOo0(byteArrayOf(), 73)
        }
    }

}
