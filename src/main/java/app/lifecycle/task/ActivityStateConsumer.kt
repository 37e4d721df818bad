/*
 * Reacts to status changes of an ad record for a StartupFragment. Status ordinal 3 resets the
 * fragment's view. Ordinal 4 reports -1 to the fragment's button observer. Ordinals 6 and 7 report
 * -3 or -2 and then show the fragment.
 */
package app.lifecycle.task

import ad.model.AdRecord
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.common.clear
import app.log.config.LogConfig.isEnabled as isLoggable
import app.base.common.lib.logging.api.VLog.debug as d
import app.base.common.lib.logging.api.VLog.info as i
import app.library.model.AdCallback
import app.lifecycle.databinding.ActivityBinding
import app.strings.StringDecoder

class ActivityStateConsumer<T>(val host: StartupFragment) : AdCallback<Any?> {
    override fun accept(status: Any?) {
        // Any input that is not an AdRecord, including null, throws here before anything is
        // logged.
        val recorder = status as AdRecord<*>
        if (isLoggable(1)) {
            d("${StringDecoder.decode(byteArrayOf(), 249)}${recorder.status}")
        }
        // branches follow the ordinal of the record's state
        when (recorder.status.ordinal) {
            // Sets a white background on the content view and clears the image view, and does
            // nothing else.
            3 -> {
                (host.getBinding() as ActivityBinding).contentView.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                clear((host.getBinding() as ActivityBinding).imageView)
            }

            4 -> {
                StartupFragment.getBtnObserver(host).onStateChanged(-1)
            }

            // This branch and branch 7 differ only in the code sent to the observer and in the
            // info log. Both then show the fragment.
            6 -> {
                StartupFragment.getBtnObserver(host).onStateChanged(-3)
                StartupFragment.showFragmentSafely(host)
            }

            7 -> {
                if (isLoggable(3)) {
                    i(StringDecoder.decode(byteArrayOf(), 251))
                }
                StartupFragment.getBtnObserver(host).onStateChanged(-2)
                StartupFragment.showFragmentSafely(host)
            }

            else -> {}
        }
    }
}
