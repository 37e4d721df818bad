/*
 * Feeds rows to a collection app widget. The service gives each adapter request a new factory,
 * which copies the page mode and item list from the provider's shared state when it is created and
 * again on each data-set change. Items without an error message show a placeholder chosen by mode.
 * Other items show a numbered line, a marker on the first row only and a click fill-in carrying
 * the message.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.router.DefaultTag
import app.ad.viewset.PayInfo
import app.widget.hot.views.HotWidgetSmallLayout
import app.util.text.codec.decode.TextDecoder
import com.android.oiactsfs.llctsspeed.R
import support.text.StringDecoder

class HotListService : RemoteViewsService() {

    /**
     * A new factory is built per call, and the intent is not read.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListViewsFactory(this)
    }

    class HotListViewsFactory(context: Context) : RemoteViewsFactory {
        @JvmField
        var mode = 0

        /**
         * Snapshot of the shared state's list, replaced rather than merged on each refresh; it may
         * be null or shorter than the row count.
         */
        @JvmField
        var items: List<PayInfo>? = null

        override fun onCreate() {
            DefaultTag.info(
                TextDecoder.decode(byteArrayOf(), 79),
                TextDecoder.decode(byteArrayOf(), 143)
            )
            val data = HotWidgetProvider.state
            mode = data.page
            items = data.newsItems
        }

        override fun onDataSetChanged() {
            DefaultTag.info(
                TextDecoder.decode(byteArrayOf(), 199),
                TextDecoder.decode(byteArrayOf(), 58)
            )
            val data = HotWidgetProvider.state
            mode = data.page
            items = data.newsItems
        }

        override fun onDestroy() {
            DefaultTag.info(
                StringDecoder.decode(byteArrayOf(), 9),
                TextDecoder.decode(byteArrayOf(), 51)
            )

        }

        /**
         * Fixed at eight rows whatever the list holds, and getViewAt copes with this through
         * getOrNull.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val info = items?.getOrNull(position)
            DefaultTag.info(
                StringDecoder.decode(byteArrayOf(), 96),
                TextDecoder.decode(byteArrayOf(), 181) + info
            )
            val layout = HotWidgetSmallLayout()
            // A null item counts as null-or-empty, so missing positions take this branch: with
            // three items, position 5 gets the placeholder view.
            if (info?.errorMessage.isNullOrEmpty()) {
                layout.setViewVisibility(R.id.ron, View.GONE)
                layout.setViewVisibility(R.id.xcu, View.VISIBLE)
                // Mode 1 and mode 2 each pick a decoded text, and any other mode leaves the view
                // blank.
                val text = when (mode) {
                    1 -> {
                        StringDecoder.decode(byteArrayOf(), 0)
                    }
                    2 -> {
                        StringDecoder.decode(byteArrayOf(), 89)
                    }
                    else -> {
                        ""
                    }
                }
                layout.setTextViewText(R.id.xcu, text)
            } else {
                layout.setViewVisibility(R.id.ron, View.VISIBLE)
                layout.setViewVisibility(R.id.xcu, View.GONE)
                // Numbering is one-based, so the row at position 0 starts with 1.
                layout.setTextViewText(
                    R.id.u_i,
                    "${position + 1}${TextDecoder.decode(byteArrayOf(), 82)}${info!!.errorMessage}"
                )
                layout.setViewVisibility(
                    R.id.prk,
                    if (position == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(TextDecoder.decode(byteArrayOf(), 7), info.errorMessage)
                intent.putExtras(bundle)
                // Under Android's collection-widget rules, this fill-in only fires when the
                // hosting collection view has a pending intent template.
                layout.setOnClickFillInIntent(R.id.ron, intent)
            }
            return layout
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids equal positions and hasStableIds is false, so the host cannot rely on ids across
         * refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            init {
                // The decoded value is not used
                TextDecoder.decode(byteArrayOf(), 218)
            }
        }
    }
}
