/*
 * A click listener for a CountdownFragment host. On click it records an event, disables the host's
 * animationView, and requests an ad from AdManager through the host's child fragment manager. The
 * status callback decides what follows: AD_INACTIVE ends the host with result code -1,
 * AD_PRESENTED reports to the tracker, and NOT_INITIALIZED passes a string resource to a helper.
 * Any other status does nothing.
 */
package app.ad.reward.dialog

import android.view.View
import app.ad.listener.AdManager
import app.anim.transition.SourceTracker as AnimationRender
import app.bootstrap.EventDispatcher
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Requests an ad when clicked and reacts to the reported status.
 */
class AdLoadClickListener(private val host: CountdownFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onEvent(o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 66))
        // Disabled before the request; nothing in this listener enables it again.
        host.binding.animationView.isEnabled = false

        // Ask AdManager to load an ad
        AdManager.loadAd(
            ooO0OoOo.oOO00oO0.O00000O_2.o0O0oOo0(byteArrayOf(), 155),
            host.childFragmentManager,
        ) { status ->
            when (status) {
                AdStatus.AD_INACTIVE -> {
                    host.setResultCode(-1)
                    host.dismissAllowingStateLoss()
                }

                AdStatus.AD_PRESENTED -> {
                    AnimationRender.trackModelEvent()
                }

                AdStatus.NOT_INITIALIZED -> {
                    val message = host.getString(R.string.kgc)
                    val titleText = host.binding.titleText
                    o0ooooO0.ooOoOo.o0.O000.O000.OooOooo(byteArrayOf(), 7, message, message)
                }

                else -> {
                    // nothing to do here
                }
            }

            Unit
        }
    }
}
