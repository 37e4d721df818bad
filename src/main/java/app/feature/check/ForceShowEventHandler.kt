/*
 * Reacts to status updates of an ad record for a ForceShowActivity, logging each record and then
 * acting by status. PREPARED and DISPLAYED each track an event named by the activity's config key,
 * or a fallback when config or key is null, with one parameter. PREPARED also cancels and clears
 * the activity's job, and DISPLAYED clears its enabled flag. CLICKED marks the activity reported,
 * tracks an event and finishes it; CATCHED just finishes it, and any other status is ignored.
 */
package app.feature.check

import ad.model.AdRecord
import ad.request.state.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.apps.Tracker
import app.library.model.AdCallback
import app.lock.force.ForceShowActivity
import app.nav.Logger
import app.util.text.StringDecoder
import ooO0OoOo.oOO00oO0.O00000O_2

class ForceShowEventHandler(private val activity: ForceShowActivity) : AdCallback<AdRecord<AdRequest>> {

    override fun accept(record: AdRecord<AdRequest>) {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 21) + record)
        when (record.status) {
            AdStatus.PREPARED -> {
                Tracker.trackEventWithParams(
                    activity.config?.key ?: StringDecoder.decode(byteArrayOf(), 30),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 7) to StringDecoder.decode(byteArrayOf(), 155)
                    )
                )
                // Cancels a still-pending job and drops the reference, so a repeated PREPARED
                // finds null and skips the cancel.
                activity.job?.let { job ->
                    job.cancel()
                }
                activity.job = null
            }
            AdStatus.DISPLAYED -> {
                Tracker.trackEventWithParams(activity.config?.key ?: O00000O_2.o0O0oOo0(byteArrayOf(), 43),
                    mapOf(StringDecoder.decode(byteArrayOf(), 41) to StringDecoder.decode(byteArrayOf(), 19)))
                activity.enabled.set(false)
            }
            AdStatus.CLICKED ->  {
                activity.reported = true
                Tracker.trackEventWithParams(activity.config?.key ?: O00000O_2.o0O0oOo0(byteArrayOf(), 122),
                    mapOf(O00000O_2.o0O0oOo0(byteArrayOf(), 162) to O00000O_2.o0O0oOo0(byteArrayOf(), 16))
                )
                activity.finish()
            }
            AdStatus.CATCHED -> {
                activity.finish()
            }
            else -> {}
        }
    }

}
