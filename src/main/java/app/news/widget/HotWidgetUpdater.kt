/*
 * Refreshes every placed HotWidgetProvider widget through AppWidgetManager, using the context from
 * AppHolder. notifyDataChanged asks each widget's R.id.bbl view to reload its data, while update
 * builds and pushes fresh remote views. Both return false below Android O or when an exception is
 * caught, and true otherwise.
 */
package app.news.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.storage.AppHolder
import app.widget.hot.views.HotWidgetRemoteViews
import codec.strings.StringDecoder
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {
    init {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 188)
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager =
        context.getSystemService(AppWidgetManager::class.java)

    /**
     * The && short-circuits, so below Android O the try block never runs and the result is false.
     */
    fun notifyDataChanged() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && try {
        val holder = AppHolder.instance
        val appWidgetManager = getAppWidgetManager(holder.context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(holder.context, HotWidgetProvider::class.java))
        // With no widgets placed the array is empty, so nothing is sent and the result is still
        // true.
        appWidgetIds?.forEach {
            appWidgetManager.notifyAppWidgetViewDataChanged(it, R.id.bbl)
        }
        true
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        false
    }

    fun update() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && try {
        val holder = AppHolder.instance
        val appWidgetManager = getAppWidgetManager(holder.context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(holder.context, HotWidgetProvider::class.java))
        appWidgetIds?.forEach {
            val views = HotWidgetRemoteViews()
            views.update()
            appWidgetManager.updateAppWidget(it, views)
        }
        true
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        false
    }
}
