/*
 * Fills the hot-search widget's RemoteViews with the current date, weekday and time, the keyword
 * or label from the shared HotWidgetProvider.state, and four click PendingIntents. The constructor
 * only binds layout ic8, so a fresh instance shows nothing until update sets all text, click
 * targets and the list adapter. State is only read here, never written.
 */
package app.widget.hot.views

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.news.search.KeywordHelper
import app.storage.AppHolder
import app.webpage.WebPageActivity
import app.util.text.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import util.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotWidgetRemoteViews : RemoteViews(AppHolder.instance.getContext().packageName, R.layout.ic8) {
    companion object {
        @JvmField
        val weekNames: List<String> = listOf(*arrayOf<String>())

        init {
            TextDecoder.decode(byteArrayOf(), 60)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so the weekNames index is 0 to 6,
        // and Saturday gives 6.
        val week = calendar.get(Calendar.DAY_OF_WEEK)

        val mDate = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 242), Locale.getDefault())
        val hDate = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 150), Locale.getDefault())

        setTextViewText(R.id.mg0, mDate.format(calendar.time))
        setTextViewText(R.id.eyw, weekNames[week - 1])
        setTextViewText(R.id.u2h, hDate.format(calendar.time))
        // Whether a keyword exists decides both the headline and the open target. With an empty
        // keyword and the label "Sports", the headline is a fixed prefix followed by "Sports".
        val widgetData = HotWidgetProvider.state
        setTextViewText(R.id.ajf, if (widgetData.keyword.isNotEmpty()) widgetData.keyword else TextDecoder.decode(byteArrayOf(), 169) + widgetData.label)

        val context = AppHolder.instance.getContext()

        val keywordIntent = Intent(context, HotInputActivity::class.java)
        keywordIntent.putExtra(StringDecoder.decode(byteArrayOf(), 230), widgetData.keyword)
        // Each PendingIntent gets its own request code from 0 to 3 because intent matching ignores
        // extras. Under FLAG_UPDATE_CURRENT, the open button and the list template, which can both
        // target HotNewsActivity, would otherwise overwrite each other's extras.
        val keywordPi = PendingIntent.getActivity(
            context,
            0,
            keywordIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.ajf, keywordPi)

        val openIntent = if (widgetData.keyword.isNotEmpty()) {
            Intent(context, WebPageActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 129), widgetData.keyword)
                putExtra(StringDecoder.decode(byteArrayOf(), 94), KeywordHelper.sanitize(widgetData.keyword))
                putExtra(TextDecoder.decode(byteArrayOf(), 128), 2)
            }
        } else {
            Intent(context, HotNewsActivity::class.java).apply {
                putExtra(TextDecoder.decode(byteArrayOf(), 191), widgetData.label)
            }
        }
        val openPi = PendingIntent.getActivity(
            context,
            1,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.wql, openPi)

        val intent = Intent(context, HotWidgetProvider::class.java)
        // Tapping py broadcasts this action back to HotWidgetProvider instead of opening an
        // activity.
        intent.action = StringDecoder.decode(byteArrayOf(), 45)
        val receiverPi = PendingIntent.getBroadcast(
            context,
            2,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.py, receiverPi)

        //滑动元素处理
        val widgetAdapter = Intent(context, HotListService::class.java)
        // Intent.filterEquals checks the data but not the extras, so using the intent's own URI as
        // data gives the adapter intent its own identity.
        widgetAdapter.data = Uri.parse(widgetAdapter.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(R.id.bbl, widgetAdapter)
        val template = Intent(context, HotNewsActivity::class.java)
        template.putExtra(TextDecoder.decode(byteArrayOf(), 35), R.id.bbl)
        val templatePI = PendingIntent.getActivity(
            context, 3,
            template, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // List rows supply fill-in intents that are merged into this template, so tapping a row
        // opens HotNewsActivity with the list view id among its extras.
        setPendingIntentTemplate(R.id.bbl, templatePI)
    }
}
