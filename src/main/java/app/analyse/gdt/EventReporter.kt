/*
 * Forwards navigation events to TJManager, each merged into a fresh info map from AppInfoHolder;
 * the context comes lazily from the app component on first use.
 */
package app.analyse.gdt

import android.content.Context
import app.di.holder.AppComponentHolder
import app.info.device.AppInfoHolder
import app.navigation.EventListener
import com.vimedia.tj.TJManager
import shared.text.StringDecoder

class EventReporter() : EventListener {
    private val contextLazy = lazy { AppComponentHolder.baseAppComponent.context() }

    override fun onEvent(eventId: String) {
        val params = AppInfoHolder.buildInfoMap(false)
        TJManager.getInstance().event(context, eventId, params)
    }

    /**
     * Caller parameters are added after the info map, so a key in both keeps the caller's value.
     */
    override fun onEventWithParams(eventId: String, params: Map<String, String>) {
        val allParams = AppInfoHolder.buildInfoMap(false)
        if (params.isNotEmpty()) {
            allParams.putAll(params)
        }
        TJManager.getInstance().event(context, eventId, allParams)
    }

    private val context: Context
        get() = contextLazy.value

    companion object {
        init {
            // Decoded result is not used.
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }
}
