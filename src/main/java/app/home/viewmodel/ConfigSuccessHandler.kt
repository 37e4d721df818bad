/*
 * Copies a loaded PageConfig into the view model: its config, pageSize, the prefetch stream and a
 * message made of decoded text plus the page size. A null value takes the fallback branch, which
 * uses a fresh PageConfig, so pageSize becomes 50 and prefetch true.
 */
package app.home.viewmodel

import app.home.model.PageConfig
import app.util.text.codec.bytes.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

class ConfigSuccessHandler<T>(private val viewModel: HomeViewModel) : Consumer<T> {
    override fun accept(o: T) {
        val pageConfig = o as PageConfig?
        if (pageConfig != null) {
            viewModel.config = pageConfig
            viewModel.pageSize = pageConfig.pageSize
            viewModel.prefetchLive.oOo00O00(pageConfig.prefetch)
            viewModel.messageLive.oOo00O00(TextDecoder.decode(byteArrayOf(), 195) + viewModel.pageSize + "")
        }
        else {
            viewModel.config = PageConfig()
            viewModel.pageSize = viewModel.config.pageSize
            viewModel.prefetchLive.oOo00O00(viewModel.config.prefetch)
            viewModel.messageLive.oOo00O00(TextDecoder.decode(byteArrayOf(), 114) + viewModel.pageSize + "")
        }
    }
}
