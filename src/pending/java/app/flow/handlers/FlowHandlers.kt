package app.flow.handlers

import app.config.settings.AppConfig2.LinkItem
import app.deeplink.pool.ConfigKeys
import ad.flow.ui.AdFragmentFactory
import app.flow.handlers.basic.FlowFragmentFactory
import app.flow.handlers.custom.CustomFlowFragmentFactory
import app.flow.handlers.feed.ExtraLineFactory
import app.flow.handlers.feed.FacebookLookAdLineFactory
import app.flow.handlers.feed.UserDesignFactory
import app.flow.handlers.launch.WelveVanFragmentFactory
import app.flow.handlers.launch.DelayedFlowFragmentFactory
import app.flow.handlers.nativeflow.NativeFlowFragmentFactory
import app.flow.model.PopupFlowFragmentFactory
import app.flow.handlers.webview.WebPageFragmentFactory
import app.flow.handlers.webview.WebviewFlowFragmentFactory
import app.text.codec.TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import util.strings.StringDecoder

object FlowHandlers {
    fun create(spec: FlowSpec): FragmentFactory? {
        val config = spec.request
        val normalizedType = config.key
        val factory = when (normalizedType) {
            ConfigKeys.keyHolder.primaryKey -> WelveVanFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 160) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 228) -> PopupFlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 153) -> AdFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 248) -> FlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 58),
            StringDecoder.decode(byteArrayOf(), 32),
            TextDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 241) -> WebviewFlowFragmentFactory(spec)

            ConfigKeys.keyHolder.secondaryKey -> NativeFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 39) -> DelayedFlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 155) -> {
                config.updateKey(StringDecoder.decode(byteArrayOf(), 80))
                DelayedFlowFragmentFactory(spec)
            }
            TextDecoder.decode(byteArrayOf(), 30) -> PopupFlowFragmentFactory(spec)

            StringDecoder.decode(byteArrayOf(), 29) -> PopupFlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 187) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 241) -> PopupFlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 241) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 59) -> WebPageFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 0) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 134) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 224) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 199) -> FacebookLookAdLineFactory(spec)
            TextDecoder.decode(byteArrayOf(), 119) -> UserDesignFactory(spec)
            TextDecoder.decode(byteArrayOf(), 177) -> ExtraLineFactory(spec)
            TextDecoder.decode(byteArrayOf(), 156) -> CustomFlowFragmentFactory(spec)

            else -> null
        }
        return factory
    }

    data class FlowSpec(
        val request: LinkItem,
        val name: String,
        val tag: String = "",
        val optional: Boolean = false,
    ) {
        fun toFlowPath(): FlowPath {
            return FlowPath(
                name,
                request.key,
                request.paths ?: emptyList(),
                tag,
            )
        }
    }
}
