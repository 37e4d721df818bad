/*
 * Redraws the hot widget on the main thread whenever subscribe runs, and timeoutFor returns the
 * delay until the next full minute, so redraws follow minute changes of the clock.
 */
package app.news.appwidget.hot.worker

import app.news.widget.HotWidgetUpdater
import app.router.DefaultTag
import app.log.LogHelper
import app.ad.core.handlers.AbstractFlags
import app.util.strings.codec.impl.TextDecoder
import app.util.text.format.TextBuilder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.strings.StringDecoder

/**
 * Worker for time change.
 */
class HotTimeWorker : AbstractFlags() {

    companion object {
        init {
            // Decoded on class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 101)
        }
    }

    override suspend fun subscribe(): Boolean {
        LogHelper.info(DefaultTag, TextDecoder.decode(byteArrayOf(), 137), StringDecoder.decrypt(byteArrayOf(), 65))
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun timeoutFor(index: Int): Long {
        var second = Calendar.getInstance().get(Calendar.SECOND)
        // Clamps the second into 0..59, which keeps the timeout between 1 and 60 seconds.
        when {
            second < 0 -> second = 0
            second > 59 -> second = 59
        }
        // Example: at second 45 the timeout is 15 seconds, returned as 15000 milliseconds.
        val timeout = 60 - second
        val tag = StringDecoder.decrypt(byteArrayOf(), 8)
        val builder = StringBuilder()
        // Builds the log message from the current second and the computed timeout.
        TextBuilder.appendDecoded(byteArrayOf(), 195, builder, second)
        LogHelper.info(DefaultTag, tag, builder.append(TextDecoder.decode(byteArrayOf(), 149)).append(timeout).toString())
        return timeout * 1000L
    }
}
