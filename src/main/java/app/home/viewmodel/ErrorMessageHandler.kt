/*
 * Logs a throwable's message after decoded text under the HomeViewModel tag, changing no
 * view-model state.
 */
package app.home.viewmodel

import app.util.text.codec.bytes.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error message handler
 */
class ErrorMessageHandler(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        HomeViewModel.getLogger(viewModel).log(TextDecoder.decode(byteArrayOf(), 208) + t.message)
    }
}
