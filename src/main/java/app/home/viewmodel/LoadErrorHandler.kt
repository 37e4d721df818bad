/*
 * When the config load fails, sets the same defaults used for a null result (pageSize 50, prefetch
 * true). It publishes them first and then logs the error message under the HomeViewModel tag.
 */
package app.home.viewmodel

import app.home.model.PageConfig
import app.util.text.codec.bytes.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Configuration load error handler
 */
class LoadErrorHandler(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.config = PageConfig()
        viewModel.pageSize = viewModel.config.pageSize
        viewModel.prefetchLive.oOo00O00(viewModel.config.prefetch)
        viewModel.messageLive.oOo00O00(TextDecoder.decode(byteArrayOf(), 148) + viewModel.pageSize + "")
        HomeViewModel.getLogger(viewModel).log(TextDecoder.decode(byteArrayOf(), 56) + t.message)
    }
}
