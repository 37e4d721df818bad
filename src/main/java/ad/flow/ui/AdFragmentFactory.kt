/*
 * Builds AdFragment instances for a flow. createFragment fixes the top and bottom placements,
 * resolves the flow path once and connects the fragment's two callbacks to event dispatches.
 * Top-slot statuses dispatch events that carry the path's param, and a click dispatches three
 * events in sequence. Bottom-slot statuses go to the shared StatusLogConsumer, which sends events
 * without a param for impression and click. register sets the layout options on the config.
 */
package ad.flow.ui

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bootstrap.EventDispatcher
import app.common.ui.Spacing
import app.common.util.SourceUtil
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.library.model.AdCallback
import app.config.settings.AppConfig2.LinkItem
import app.routing.core.impl.callback.Action
import app.text.TextBuilder
import app.ui.tabs.FragmentConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * flowSource is used only to derive the param that is attached to dispatched events.
 */
class AdFragmentFactory(private val flowSource: FlowSpec) : FragmentFactory {

    companion object {
        private val base = unmask(byteArrayOf(), 130)
    }

    /**
     * One stateless object shared by every fragment this factory creates; it ignores null and any
     * status other than impression and click.
     */
    object StatusLogConsumer : AdCallback<AdStatus?> {
        override fun accept(status: AdStatus?) {
            when (status) {
                AdStatus.IMPRESSION -> {
                    EventDispatcher.onEvent(unmask(byteArrayOf(), 207))
                }

                AdStatus.CLICK -> {
                    EventDispatcher.onEvent(unmask(byteArrayOf(), 34))
                }

                else -> {

                }
            }
        }
    }

    override fun createFragment(config: LinkItem, topCallback: Action): Fragment {
        val bottom = unmask(byteArrayOf(), 213)

        // Resolved once per fragment, so every later event from this fragment carries the same
        // param captured by the lambda.
        val p = flowSource.toFlowPath()

        val top = unmask(byteArrayOf(), 168)

        val fragment = AdFragment()
        // The placements and callbacks are set as properties rather than stored in the arguments
        // Bundle.
        fragment.arguments = Bundle()
        fragment.topPlacement = top
        fragment.bottomPlacement = bottom
        fragment.onStatusChanged = AdCallback {
            when (it) {
                AdStatus.IMPRESSION -> {
                    EventDispatcher.dispatch(unmask(byteArrayOf(), 33), p.param)
                }

                AdStatus.CLICK -> {
                    // On click, the source name, the decoded label and the built text are
                    // dispatched in that order, each with the same param.
                    EventDispatcher.dispatch(SourceUtil.sourceName(), p.param)

                    val label = byteArrayOf()
                    SourceUtil.decodeInPlace(label, 33)
                    EventDispatcher.dispatch(String(label, Charsets.UTF_8), p.param)

                    val text = byteArrayOf()
                    EventDispatcher.dispatch(
                        TextBuilder.build(text, 80, text, Charsets.UTF_8), p.param
                    )
                }

                // Only FAILED is reported here; ERROR and CLOSE dispatch nothing, although ERROR
                // still closes the host inside AdFragment.
                AdStatus.FAILED -> {
                    EventDispatcher.dispatch(unmask(byteArrayOf(), 246), p.param)
                }

                else -> {

                }
            }
        }
        // Bottom-slot statuses go to the shared consumer, without the flow param.
        fragment.onStatusLogged = StatusLogConsumer
        return fragment
    }

    override fun register(cfg: FragmentConfig) {
        // Centres the content, pads all four sides by the same Spacing value and makes the view
        // clickable.
        cfg.gravity = Gravity.CENTER
        cfg.setPadding(Spacing.padding(), Spacing.padding(), Spacing.padding(), Spacing.padding())
        cfg.clickable = true
    }
}
