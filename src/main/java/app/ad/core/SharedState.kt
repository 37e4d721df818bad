package app.ad.core

import app.common.core.text.codec.TextDecoder
import lib.lifecycle.ObservableValue

internal class SharedState {
    companion object {
        private val instance: Lazy<SharedState> = lazy { SharedState() }

        // Runs once when the class is loaded; the result is not used.
        init {
            TextDecoder.decode(byteArrayOf(), 165)
        }

        fun getInstance(): SharedState = instance.value
    }

    val isReady = ObservableValue(false)
    var enabled = true
}
