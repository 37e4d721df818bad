/*
 * Gives any Calendar a formatTime property computed by AliveWorkScheduler.formatTime.
 */
package app.bootstrap.alive

import com.proxy.app.alive.work.AliveWorkScheduler
import java.util.Calendar

val Calendar.formatTime: String get() = AliveWorkScheduler.formatTime(this)
