/*
 * Decides whether the timed work stays enabled and publishes that decision. schedule combines the
 * remote flag, the current enabled value, a stored preference and intervalMillis into one Boolean.
 * It saves that Boolean under PREF_KEY_STATE, copies it into enabled and pushes it to
 * enabledState. isEnabledNow compares intervalMillis with the clock and reschedules TimeWorker for
 * any time that remains. schedule is synchronized because IntervalObserver, ToggleObserver and
 * TimeWorker's IO coroutine can all call it.
 */
package app.timework

import ooO0OoOo.oOO0OO00.o0000O0 as MutableLiveData
import app.common.base.time.source.Clock
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.common.base.util.storage.prefs.PrefHolder
import app.bootstrap.AppBootstrap
import app.security.strings.codec.impl.TextDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import ooO0OoOo.oOO00oO0.O00000O_2

object WorkScheduler {
    val TAG: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (71 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    val enabledState = MutableLiveData<Boolean>(true)

    /**
     * The value stays -1 until IntervalObserver sets it, and schedule treats any negative value as
     * not yet reached.
     */
    var intervalMillis: Long = -1
        set(value) {
            field = value
        }

    /**
     * This starts from the stored state, which defaults to true, and each schedule call overwrites
     * it.
     */
    var enabled: Boolean =
        PrefHolder.store.getBoolean(TimeKeys.PREF_KEY_STATE, true)

    // True when no delay remains; otherwise TimeWorker is rescheduled after the remaining delay
    fun isEnabledNow(): Boolean {
        var res = true
        // An interval of exactly 0 skips the clock check and counts as reached.
        if (intervalMillis != 0L) {
            val c = Clock.getInstance().nowMillis()

            // The current time is subtracted directly from the interval. For example, an interval
            // of 5000 with now at 2000 leaves 3000, so TimeWorker is scheduled 3000 ms later and
            // the result is false.
            val remaining = intervalMillis - c
            LoggerFactory.logMessage(TextDecoder.decode(byteArrayOf(), 220) + c + TextDecoder.decode(byteArrayOf(), 110) + intervalMillis)

            if (remaining > 0) {
                ProxyWorker.schedule(
                    TimeWorker::class.java,
                    remaining
                )
            }

            res = remaining <= 0
        }

        LoggerFactory.logMessage("${TAG}${O00000O_2.o0O0oOo0(byteArrayOf(), 17)}${res}${O00000O_2.o0O0oOo0(byteArrayOf(), 79)}${intervalMillis}]")

        // The result is stored under TimeKeys.TAG so the third branch of schedule can reuse it
        // while the interval is unchanged.
        PrefHolder.store.putBoolean(TimeKeys.TAG, res)
        return res
    }

    @Synchronized
    fun schedule() {
        val j: Boolean
        // If the remote flag is on, enabled is false, or PREF_KEY_ENABLED is true, j becomes
        // false. Because enabled then stays false, every later call ends up false as well.
        if (!AppBootstrap.isRemoteEnabled() && enabled) {
            val store = PrefHolder.store
            if (!store.getBoolean(TimeKeys.PREF_KEY_ENABLED, false)) {
                val q =
                    when {
                        intervalMillis < 0 -> {
                            LoggerFactory.logMessage(TAG + O00000O_2.o0O0oOo0(byteArrayOf(), 249) + intervalMillis + "]")
                            false
                        }
                        // When the interval differs from the last one stored, the new value is
                        // recorded first and then checked against the clock.
                        store
                            .getLong(TimeKeys.PREF_KEY_LAST_RUN, -1) != intervalMillis
                        -> {
                            store.putLong(TimeKeys.PREF_KEY_LAST_RUN, intervalMillis)
                            isEnabledNow()
                        }

                        // When the interval is unchanged and the stored result is true, the clock
                        // check is skipped.
                        store.getLong(TimeKeys.PREF_KEY_LAST_RUN, -1) == intervalMillis && store.getBoolean(
                            TimeKeys.TAG,
                            false
                        ) -> {
                            LoggerFactory.logMessage(O00000O_2.o0O0oOo0(byteArrayOf(), 125))
                            true
                        }

                        else -> isEnabledNow()
                    }
                // j is the inverse of q: it is true while the interval is unset or not yet
                // reached, and false once it has been reached.
                j = !q
            } else {
                LoggerFactory.logMessage(O00000O_2.o0O0oOo0(byteArrayOf(), 132))
                j = false
            }
        } else {
            j = false
        }

        LoggerFactory.logMessage(TextDecoder.decode(byteArrayOf(), 40) + j)

        // The result is saved to preferences before the field is updated and observers are
        // notified, so a restart sees the same value.
        PrefHolder.store.putBoolean(TimeKeys.PREF_KEY_STATE, j)
        enabled = j

        enabledState.oOo00O00(j)
    }
}
