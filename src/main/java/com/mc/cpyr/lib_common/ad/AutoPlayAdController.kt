/*
 * Tracks whether the observed lifecycle owner is paused and, on resuming after a pause, stamps an
 * activity time and refreshes the ad. One lazily and synchronously created instance is shared, and
 * it gets events only once added as an observer. Both pause and stop set the flag, so the resume
 * path runs only after one of them.
 */
package com.mc.cpyr.lib_common.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.LazyThreadSafetyMode
import secure.strings.StringDecrypter
import app.base.common.lib.logging.api.VLog as LoggerFactory
import shared.text.codec.internal.strings.StringDecoder

class AutoPlayAdController private constructor(): LifecycleObserver {

    /**
     * Volatile so a flag written by one lifecycle callback is seen by other threads.
     */
    @JvmField
    @Volatile
    var paused = false
    @JvmField
    @Volatile
    var lastActiveTime: Long = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun OnPause() {
        val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 189))
        logger.log(StringDecoder.decode(byteArrayOf(), 239))
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun OnResume() {
        val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 189))
        logger.log(StringDecoder.decode(byteArrayOf(), 205))
        if (paused) {
            // Backdates the stamp by one second: a resume at 10,000 ms records 9,000 ms.
            lastActiveTime = System.currentTimeMillis() - 1000
            paused = false
            refreshAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun OnStop() {
        val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 189))
        logger.log(StringDecrypter.decode(byteArrayOf(), 225))
        paused = true
    }

    fun refreshAd() {
        val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 189))
        logger.log(StringDecoder.decode(byteArrayOf(), 111))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun OnDestroy() {

    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoPlayAdController()
        }
    }
}
