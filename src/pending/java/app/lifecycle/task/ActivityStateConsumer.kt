package app.lifecycle.task

import ad.model.AdRecord
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.common.clear
import app.common.isLoggable
import app.core.logging.d
import app.core.logging.i
import app.library.model.AdCallback
import app.strings.StringDecoder

class ActivityStateConsumer<T>(val host: StartupFragment) : AdCallback {
    override fun accept(status: Any?) {
        val recorder = status as AdRecord
        if (isLoggable(1)) {
            d("${StringDecoder.decode(byteArrayOf(), 249)}${recorder.status}")
        }
        // branches follow the ordinal of the record's state
        when (recorder.status.ordinal) {
            3 -> {
                host.binding.contentView.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                clear(host.binding.imageView)
            }

            4 -> {
                host.btnObserver.setState(-1)
            }

            6 -> {
                host.btnObserver.setState(-3)
                host.showFragmentSafely()
            }

            7 -> {
                if (isLoggable(3)) {
                    i(StringDecoder.decode(byteArrayOf(), 251))
                }
                host.btnObserver.setState(-2)
                host.showFragmentSafely()
            }

            else -> {}
        }
    }
}
