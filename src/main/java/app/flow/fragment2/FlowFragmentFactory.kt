/*
 * Decides for each request whether a flow step shows an ad fragment or is skipped. createFragment
 * resolves the tab's ad key and reports a load event with the flow key, ad key, source type and
 * ready state. If the ad is ready, it builds a PlaqueAdFragment with an observer that tracks
 * events and returns to the tabs on close. Otherwise it starts a default load, navigates on and
 * throws. The flow path is computed once and shared by both branches.
 */
package app.flow.fragment2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import app.ad.core.actions.AdLoader
import app.apps.Tracker
import app.bootstrap.EventDispatcher
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import app.cache.lookup.KeyResolver
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.routing.core.impl.callback.Action
import app.text.codec.TextDecoder
import app.text.template.TemplateDecoder
import app.ui.tabs.FragmentConfig
import app.ad.core.actions.RequestBuilder as AdSourceRegistry
import ad.request.state.AdStatusObserver
import java.util.LinkedHashMap as ParamMap
import util.strings.StringDecoder

/**
 * Creates the ad fragment of a flow when an ad for the tab is cached.
 * Otherwise an ad is requested, navigation goes on and an [AdsException] is thrown.
 *
 * Load requests and show statistics are reported.
 */
class FlowFragmentFactory(val flowSpec: FlowSpec) : FragmentFactory {
    /**
     * Lazy, so flowSpec.toFlowPath() runs only on first use and its result is reused by later
     * createFragment calls.
     */
    val flowPathLazy: Lazy<FlowPath> = lazy { flowSpec.toFlowPath() }

    override fun createFragment(
        callback: FragmentRequest,
        navigateToTabs: Action
    ): Fragment {

        // Every ad lookup below uses this resolved key rather than callback.key itself.
        val tabAdKey = KeyResolver.lookup(callback.key)
        val isAdReady = AdLoader.getInstance().isAdReady(tabAdKey)
        val flowKey = flowPathLazy.value.flowKey
        // adSource is null when no source is found for the key, and the reported type then falls
        // back to a fixed value.
        val adSource = AdSourceRegistry.getInstance().lookup(tabAdKey)
        var adSourceType = adSource?.type ?: TextDecoder.decode(byteArrayOf(), 148)
        // This value depends on the ready state, so the reported event separates ready and
        // not-ready requests.
        val replacePage = if (isAdReady) StringDecoder.decode(byteArrayOf(), 134) else TextDecoder.decode(byteArrayOf(), 223)
        val entryName = StringDecoder.decode(byteArrayOf(), 230)

        val extras = ParamMap<String, String>()
        extras[TextDecoder.decode(byteArrayOf(), 12)] = flowKey
        extras[TextDecoder.decode(byteArrayOf(), 93)] = replacePage
        extras[TextDecoder.decode(byteArrayOf(), 63)] = tabAdKey
        extras[TextDecoder.decode(byteArrayOf(), 113)] = adSourceType
        extras[TextDecoder.decode(byteArrayOf(), 21)] = entryName

        // The event is dispatched before the branch, so it is sent whether or not an ad is shown.
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 103), extras)
        extras.clear()
        if (isAdReady) {
            val flowPath = flowPathLazy.value
            // This shadows the callback parameter. Only onClosed navigates; the other overrides
            // only record a tracker event under the flow spec's name.
            val callback = object : AdStatusObserver() {
                override fun onFailed() {
                    Tracker.trackEventWithParams(
                        flowSpec.name,
                        mapOf(Pair(TextDecoder.decode(byteArrayOf(), 95), TextDecoder.decode(byteArrayOf(), 115)))
                    )
                }

                override fun onClosed() {
                    navigateToTabs.run()
                }

                override fun onShown() {
                    Tracker.trackEventWithParams(
                        flowSpec.name,
                        mapOf(Pair(StringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 180)))
                    )
                }

                override fun onClicked() {
                    Tracker.trackEventWithParams(
                        flowSpec.name,
                        mapOf(Pair(StringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 128)))
                    )
                }
            }
            val fragment = PlaqueAdFragment()
            val bundle = Bundle()
            // The ad key travels in the arguments Bundle, while the observer and flow path are set
            // directly as properties.
            bundle.putString(PlaqueAdFragment.ARG_AD_KEY, tabAdKey)
            fragment.arguments = bundle
            fragment.callback = callback
            fragment.flowPath = flowPath
            return fragment
        } else {
            // A default load is started for the same key, and navigation runs before the exception
            // is thrown.
            AdLoader.getInstance().loadAdDefault(tabAdKey)
            navigateToTabs.run()
            val builder = TemplateDecoder.builderFor(tabAdKey)
            throw AdsException(211, TemplateDecoder.finish(byteArrayOf(), 87, builder))
        }
    }

    override fun register(config: FragmentConfig) {
        // Fixes the display options on every registered config: one line, clickable, not animated.
        config.maxLines = 1
        config.clickable = true
        config.animated = false
    }
}
