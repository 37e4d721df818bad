/*
 * Holds one shared Calendar and its formatted time, date and weekday texts as observable values,
 * and refreshes them when the receiver gets one of two broadcast actions. Construction refreshes
 * once, then registers the receiver through onClose; onOpen and close unregister it. One atomic
 * flag guards both directions, so repeated calls register or unregister at most once. Each refresh
 * moves the same Calendar object to the current time, so observers of currentTime keep getting the
 * same instance.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.navigation.SessionCallback
import lib.text.StringDecoder
import lib.lifecycle.ObservableValue
import app.support.strings.codec.impl.runtime.TextDecoder
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.common.core.ui.component.model.TickerBase
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the current time and its formatted texts up to date, listening for broadcasts while registered.
 */
class TimeTicker: TickerBase(), SessionCallback {

    val log = LoggerFactory.get(StringDecoder.decode(byteArrayOf(), 91))

    val formats = TimeFormats()
    val timeText = ObservableValue<CharSequence>()
    val dateText = ObservableValue<CharSequence>()
    val dayText = ObservableValue<CharSequence>()
    val currentTime = ObservableValue<Calendar>()
    /**
     * The first access creates the Calendar and sets currentTime synchronously, so currentTime
     * already holds a value before updateTimes posts its first one.
     */
    val calendar: Calendar by lazy {
        Calendar.getInstance().also { cal ->
            currentTime.setValue(cal)
        }
    }

    /**
     * True while tickReceiver is registered; compareAndSet on it makes a second onClose or onOpen
     * in a row do nothing.
     */
    val registered = AtomicBoolean()

    val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored even if the filter lets them through.
            if (TextDecoder.decode(byteArrayOf(), 48) == intent.action || StringDecoder.decode(byteArrayOf(), 98) == intent.action) {
                updateTimes()
            }
        }
    }

    init {
        updateTimes()
        onClose()
    }

    override fun onOpen() {
        // Only a true-to-false switch unregisters, so close after close, or onOpen before any
        // registration, never calls unregisterReceiver twice.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(tickReceiver)
            log.d(StringDecoder.decode(byteArrayOf(), 47))
        }
    }

    override fun onClose() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf(), 44))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 71))
            context.registerReceiver(tickReceiver, filter)
            log.d(StringDecoder.decode(byteArrayOf(), 133))
        }
    }

    override fun close() {
        onOpen()
    }

    fun updateTimes() {
        // Moves the one shared Calendar to now, and each format below reads that same moment.
        calendar.timeInMillis = System.currentTimeMillis()
        currentTime.postValue(calendar)
        timeText.postValue(DateFormat.format(formats.timeFormat, calendar))
        dateText.postValue(DateFormat.format(formats.dateFormat, calendar))
        dayText.postValue(DateFormat.format(formats.weekdayFormat, calendar))
    }

    class TimeFormats {
        var timeFormat = TextDecoder.decode(byteArrayOf(), 30)
        var dateFormat = TextDecoder.decode(byteArrayOf(), 126)
        var weekdayFormat = TextDecoder.decode(byteArrayOf(), 121)
    }
}
