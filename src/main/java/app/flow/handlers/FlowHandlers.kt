/*
 * Chooses a FragmentFactory for a FlowSpec from the key of its request. The key is compared with
 * the two Holder keys and with decoded strings, branch by branch in written order, and the first
 * equal value picks the factory; a key that matches nothing gives null. Decoding runs on each call
 * to create, and one branch rewrites the request key before building its factory.
 */
package app.flow.handlers

import app.config.settings.AppConfig2.LinkItem
import app.deeplink.pool.ConfigKeys
import ad.flow.ui.AdFragmentFactory
import app.flow.fragment2.FlowFragmentFactory
import app.flow.exception.ExceptionFlowFragmentFactory as CustomFlowFragmentFactory
import app.flow.exception.ExceptionFlowFragmentFactory as ExtraLineFactory
import app.flow.exception.ExceptionFlowFragmentFactory as FacebookLookAdLineFactory
import app.flow.exception.ExceptionFlowFragmentFactory as UserDesignFactory
import app.flow.fragment2.WelveVanFragmentFactory
import app.welvevan.FlowFragmentFactory as DelayedFlowFragmentFactory
import app.welvevan.WelveVanFragmentFactory as NativeFlowFragmentFactory
import app.flow.model.PopupFlowFragmentFactory
import app.flow.exception.ExceptionFlowFragmentFactory as WebPageFragmentFactory
import app.flow.exception.ExceptionFlowFragmentFactory as WebviewFlowFragmentFactory
import app.text.codec.TextDecoder
import util.strings.StringDecoder

object FlowHandlers {
    fun create(spec: FlowSpec): FragmentFactory? {
        val config = spec.request
        val normalizedType = config.key
        val factory = when (normalizedType) {
            // Reading keyHolder here initializes ConfigKeys and its Holder on the first call.
            ConfigKeys.keyHolder.primaryKey -> WelveVanFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 160) -> PopupFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 228) -> PopupFlowFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 153) -> AdFragmentFactory(spec)
            TextDecoder.decode(byteArrayOf(), 248) -> FlowFragmentFactory(spec)
            // Any of these four values selects the same factory, and because the first match wins,
            // a later branch whose value equals one of them is never taken.
            TextDecoder.decode(byteArrayOf(), 58),
            StringDecoder.decode(byteArrayOf(), 32),
            TextDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 241) -> WebviewFlowFragmentFactory(spec)

            ConfigKeys.keyHolder.secondaryKey -> NativeFlowFragmentFactory(spec)
            StringDecoder.decode(byteArrayOf(), 39) -> DelayedFlowFragmentFactory(spec)
            // The request key is replaced before the factory is made, so the factory and anything
            // reading spec.request afterwards see the new key, not the one that matched.
            TextDecoder.decode(byteArrayOf(), 155) -> {
                config.key = StringDecoder.decode(byteArrayOf(), 80)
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
            // Several of the imported aliases used in this method resolve to
            // ExceptionFlowFragmentFactory, so these branches all build that type.
            StringDecoder.decode(byteArrayOf(), 199) -> FacebookLookAdLineFactory(spec)
            TextDecoder.decode(byteArrayOf(), 119) -> UserDesignFactory(spec)
            TextDecoder.decode(byteArrayOf(), 177) -> ExtraLineFactory(spec)
            TextDecoder.decode(byteArrayOf(), 156) -> CustomFlowFragmentFactory(spec)

            else -> null
        }
        return factory
    }
}
