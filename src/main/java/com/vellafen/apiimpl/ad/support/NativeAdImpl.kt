/*
 * Ad model that also observes a lifecycle: when its owner reaches ON_DESTROY, it logs two decoded
 * strings through the ad platform instance, and it supplies no context of its own.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ad.core.actions.AdPlatform
import app.log.info
import ad.model.AdBase
import app.util.text.codec.decode.TextDecoder
import support.text.StringDecoder

class NativeAdImpl : AdBase(), LifecycleObserver {
    /**
     * Always returns null, so callers get no context from this object.
     */
    fun getContext(): Context? {
        return null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdPlatform.instance.info(
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 132)
        )
    }

    companion object {
        init {
            // The decoded value is not used
            TextDecoder.decode(byteArrayOf(), 116)
        }
    }

}
