/*
 * Hosts a WbWebDraw page and connects its callbacks to the ad, layout and event code. onCreate
 * opens the draw with an AdCallback. That callback answers the page's requests: it looks up
 * placement entries in the current RequestBuilder entry and loads ads through AdLoader, returning
 * the outcome with returnAdResult. It also repositions or clears the WebView in the e4x container
 * through TaskExecutor tasks, forwards named events to EventDispatcher and finishes the activity
 * when asked. Each handler logs through a scoped logger before doing its work.
 */
package app.webad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.core.actions.AdLoader
import app.ad.core.actions.RequestBuilder
import ad.model.AdRecord
import app.ad.core.callback.ResultCallback
import app.host.common.base.ui.activity.AdHost
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.bootstrap.EventDispatcher
import app.h5.ad.AdLayoutTask
import app.h5.ad.LoadMoreCallback as WebViewClearTask
import app.util.builder.TextBuilder
import app.util.strings.TextDecoder
import app.view.utils.ViewCleaner
import com.android.oiactsfs.llctsspeed.R
import com.libVigame.draw.WbWebDraw
import common.text.StringCodec
import app.host.common.base.ui.activity.AdHost as DelayControlViewModel
import executor.core.TaskExecutor

class WebDrawActivity : AdHost() {
    /**
     * Left empty; the content comes from the WbWebDraw opened in onCreate.
     */
    override fun initView() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val webDraw = WbWebDraw(this)
        // The same WbWebDraw goes to the callback so that ad results can be returned to it.
        webDraw.openWebDraw(this, false, AdCallback(this, webDraw))
    }

    class AdCallback(val activity: DelayControlViewModel, val draw: WbWebDraw) : WbWebDraw.O000 {
        var container: ViewGroup? = null
        var lastUrl: String = ""

        /**
         * The type comes from the matching entry of the current request source and stays empty
         * when there is no source or no match. It is echoed back to the page together with the
         * result.
         */
        override fun O000(s: String?) {
            logger().log(TextDecoder.decode(byteArrayOf(), 39) + s + "")
            val name = s ?: ""
            var type = ""
            val source = RequestBuilder.getInstance().currentEntry()
            if (source != null) {
                val entry = source.findEntry(name, 0)
                if (entry != null) {
                    type = entry.type ?: ""
                }
            }
            AdLoader.getInstance().loadSplashAd(name, activity, activity, object : ResultCallback {
                override fun accept(result: Any?) {
                    // The callback expects every result to be an AdRecord; any other type throws
                    // ClassCastException here.
                    val result = result as AdRecord<*>
                    val adLogger = logger()
                    val builder = StringBuilder()
                    // Each byte is XOR-chained with its predecessor; the first one uses a fixed key.
                    val bytes = byteArrayOf()
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (89 xor bytes[0].toInt()).toByte()
                    adLogger.log(builder.append(String(bytes, Charsets.UTF_8))
                        .append(TextDecoder.decode(byteArrayOf(), 176)).append(result).toString())
                    // Only the statuses with ordinal 6 and 7 are reported, as 0 and 1. Any other
                    // status is logged but not returned to the page.
                    when (result.status.ordinal) {
                        6 -> draw.returnAdResult(type, 0, name)
                        7 -> draw.returnAdResult(type, 1, name)
                    }
                }

            })
        }

        /**
         * All five arguments are logged, but only s, i and i2 drive the work below. i3 and i4 are
         * used only in the log line.
         */
        override fun OooOoOO(s: String?, i: Int, i2: Int, i3: Int, i4: Int) {
            val adLogger = logger()
            val builder = StringBuilder()
            TextBuilder.appendString(byteArrayOf(), 202, builder, s)
            builder.append(StringCodec.decode(byteArrayOf(), 129))
            builder.append(i)
            TextBuilder.appendInt(byteArrayOf(), 31, builder, i2)
            TextBuilder.appendInt(byteArrayOf(), 95, builder, i3)
            adLogger.log(builder.append(TextDecoder.decode(byteArrayOf(), 49))
                .append(i4).append(')').toString())
            // A null or empty s is replaced by the decoded fallback before it is stored in
            // lastUrl.
            val source = if (s == null || s.isEmpty()) {
                // Each byte is XOR-chained with its predecessor; the first one uses a fixed key.
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (213 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else s
            lastUrl = source
            var webView: WebView? = null
            if (activity != null) {
                val container: ViewGroup = activity.findViewById<FrameLayout>(R.id.e4x)
                // i5 is the last child index; an empty container gives -1, which skips the scan
                // and leaves webView null.
                val i5 = container.childCount - 1
                if (i5 >= 0) {
                    var count = 0
                    // The scan runs from index 0 and stops at the first WebView or after index i5;
                    // with 3 children it checks indices 0, 1 and 2.
                    while (true) {
                        val childAt = container.getChildAt(count)
                        if (childAt is WebView) {
                            webView = childAt
                            break
                        }
                        if (count == i5) {
                            break
                        }
                        count++
                    }
                }
                // Nothing happens when the container holds no WebView.
                if (webView != null) {
                    // When both i and i2 are zero the WebView is cleared. Any other pair goes to
                    // AdLayoutTask as i2 and then i, so the order is swapped. For example, i=300,
                    // i2=0 lays out and does not clear.
                    if (i2 == 0 && i == 0) {
                        logger().warn(StringCodec.decode(byteArrayOf(), 34))
                        TaskExecutor.getInstance().execute(WebViewClearTask(webView))
                    } else {
                        TaskExecutor.getInstance().execute(
                            AdLayoutTask(
                                this,
                                webView.context,
                                webView,
                                i2,
                                i
                            )
                        )
                    }
                }
            }
        }

        /**
         * Logs, then finishes the host activity when the page asks to close.
         */
        override fun o0() {
            logger().log(StringCodec.decode(byteArrayOf(), 55))
            activity?.finish()
        }

        /**
         * A null or empty name is dropped after logging. Null keys and values become empty
         * strings, so a null key and an empty key collapse into one entry, and the later one wins.
         */
        override fun o00O0oO(s: String?, map: Map<String?, String?>?) {
            val adLogger = logger()
            val builder = StringBuilder()
            TextBuilder.appendString(byteArrayOf(), 194, builder, s)
            adLogger.log(builder.append(StringCodec.decode(byteArrayOf(), 25))
                .append(map?.size).append(')').toString())
            val name = s ?: return
            if (name.isEmpty()) {
                return
            }
            EventDispatcher.dispatch(name, map?.entries?.associate { (k, v) -> k.orEmpty() to v.orEmpty() })
        }

        /**
         * Returns false when there is no current source; a null name is looked up as an empty
         * string.
         */
        override fun o0O0o0Oo(s: String?): Boolean {
            logger().log(StringCodec.decode(byteArrayOf(), 193) + s + "]")
            val source = RequestBuilder.getInstance().currentEntry()
            return if (source == null) {
                false
            } else {
                source.findEntry(s ?: "", 0) != null
            }
        }

        /**
         * A new scoped logger is fetched on each call; it is not cached.
         */
        fun logger(): LoggerFactory.Scoped = LoggerFactory.getLogger(StringCodec.decode(byteArrayOf(), 236))

        override fun o0ooooO0(s: String?) {
            logger().log(StringCodec.decode(byteArrayOf(), 201) + s + "]")
            // The current container is handed to the task and the field is set to null in the same
            // expression. A second call therefore passes null, and that task does nothing.
            TaskExecutor.getInstance().execute(ClearViewsTask(container.also { container = null }))
        }

        /**
         * Releases the views through ViewCleaner before removing them from the container; a null
         * container is ignored.
         */
        class ClearViewsTask(val container: ViewGroup?) : Runnable {
            override fun run() {
                val it = container
                if (it != null) {
                    ViewCleaner.release(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
