/*
 * Handles broadcasts for the hot-list home-screen widget and owns the in-memory state that the
 * list service reads. Enabling the widget schedules the news and time workers, while disabling
 * runs both at once. One custom action resets an empty list to page 1, redraws it and queues a
 * news fetch. Each update pushes freshly built views to every widget id.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.router.DefaultTag
import app.widget.hot.data.HotWidgetData
import app.news.widget.HotWidgetUpdater
import app.widget.hot.views.HotWidgetRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.util.text.codec.decode.TextDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import support.text.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 83),
            TextDecoder.decode(byteArrayOf(), 89)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 193)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 214),
            StringDecoder.decode(byteArrayOf(), 68)
        )
        // The AppWidgetProvider contract fires this when the last instance of the widget is
        // removed, and both workers are then run immediately.
        ProxyWorker.run {
            runNow(HotNewsWorker::class.java)
            runNow(HotTimeWorker::class.java)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 111),
            TextDecoder.decode(byteArrayOf(), 54)
        )
        ProxyWorker.run {
            // The news worker is delayed 5 s (5000 ms), and the time worker starts with a 0 ms
            // delay.
            schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
            schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call runs first, so the standard widget callbacks such as onUpdate and
        // onEnabled are dispatched before the custom action is checked.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            return
        }
        // Broadcasts without an action are ignored.
        val action = intent.action ?: return
        DefaultTag.info(
            TextDecoder.decode(byteArrayOf(), 97),
            TextDecoder.decode(byteArrayOf(), 190) + action
        )
        if (action == TextDecoder.decode(byteArrayOf(), 167)) {
            // Only a null or empty list triggers the reset to page 1 and an immediate redraw; a
            // populated list keeps its page while the worker fetches.
            if (state.newsItems.isNullOrEmpty()) {
                state.page = 1
                HotWidgetUpdater.also {
                    it.update()
                    it.notifyDataChanged()
                }
            }
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DefaultTag.info(
            StringDecoder.decode(byteArrayOf(), 90),
            StringDecoder.decode(byteArrayOf(), 209)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultTag.info(
            StringDecoder.decode(byteArrayOf(), 217),
            TextDecoder.decode(byteArrayOf(), 177)
        )
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return
        }
        // Each id gets its own view set, built and filled by update before it is pushed.
        appWidgetIds.forEach { it ->
            val remoteViews = HotWidgetRemoteViews().also { it.update() }
            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }

    companion object {
        /**
         * Shared by provider instances and the list service, and starts out holding a default data
         * object.
         */
        @JvmField
        val stateRef = AtomicReference<HotWidgetData>(HotWidgetData())

        init {
            // The decoded values are not used
            TextDecoder.decode(byteArrayOf(), 55)
            TextDecoder.decode(byteArrayOf(), 74)
            TextDecoder.decode(byteArrayOf(), 234)
        }

        /**
         * Reads the reference, and if it holds null, stores and returns a new default object.
         */
        val state: HotWidgetData
            get() {
                return stateRef.get() ?: HotWidgetData().also {
                    stateRef.set(it)
                }
            }

        /**
         * Null maps to an empty string, so this setter never writes null.
         */
        fun saveText(text: String?) {
            state.keyword = text ?: ""
        }
    }
}
