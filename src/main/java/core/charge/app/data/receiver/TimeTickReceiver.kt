package core.charge.app.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import annotation.RxBus
import app.battery.time.CalendarDate
import java.util.Calendar

/** On each minute's tick, posts the current time on the RxBus to the subscribed clock screens. */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_TIME_TICK) return
        val c = Calendar.getInstance()
        RxBus.instance.post(
            CalendarDate(
                c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH],
                c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], c[Calendar.SECOND], c[Calendar.DAY_OF_WEEK]
            )
        )
    }
}
