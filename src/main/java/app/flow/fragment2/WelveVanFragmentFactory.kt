/*
 * Builds the popup ad fragment for one flow. createFragment copies the FlowSpec's path data (step
 * ad names 1 to 4, origin, flow key, params) and its optional flag into a WelveVanParams, then
 * puts that object into the fragment's argument Bundle. It also attaches a CountConsumer that runs
 * the given Action once the fragment reports a count of zero or less. register sets the tab config
 * to one line, clickable and not animated.
 */
package app.flow.fragment2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.flow.model.WelveVanParams
import app.library.model.AdCallback
import app.routing.core.impl.callback.Action
import app.ui.tabs.FragmentConfig
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment
import strings.codec.StringDecoder

class WelveVanFragmentFactory(private val config: FlowSpec) : FragmentFactory {

    override fun createFragment(request: FragmentRequest, action: Action): Fragment {
        // toFlowPath is called once, and its result supplies every step-specific field below.
        val spec = config.toFlowPath()
        // typeCode is always 100, autoPlay comes from the request, and the key that eventId later
        // returns is the spec's name.
        val flowParams = WelveVanParams(100, request.isAutoPlay, config.name).apply {
            stepAdName1 = spec.getStepAdName(1)
            stepAdName2 = spec.getStepAdName(2)
            stepAdName3 = spec.getStepAdName(3)
            stepAdName4 = spec.getStepAdName(4)
            from = spec.from
            flowKey = spec.flowKey
            params = spec.param
            enabled = config.optional
        }
        val callback = CountConsumer<Int>(action)
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 128), flowParams)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.countListener = callback
        return fragment
    }

    override fun register(fragmentConfig: FragmentConfig) {
        fragmentConfig.apply {
            maxLines = 1
            clickable = true
            animated = false
        }
    }

    // Runs the action once the reported count drops to zero or below.
    class CountConsumer<T>(private val action: Action) : AdCallback<T> {
        /**
         * The cast requires each reported value to be an Int at runtime; any other type throws
         * ClassCastException.
         */
        override fun accept(t: T) {
            val count = t as Int
            if (count <= 0) {
                action.run()
            }
        }
    }
}
