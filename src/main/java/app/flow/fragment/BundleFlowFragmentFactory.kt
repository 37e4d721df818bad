/*
 * Builds a ForceShowFragment whose argument Bundle carries one boolean flag, set to false, under a
 * key from O00000O_2.o0O0oOo0. It registers the fragment's slot as single-line, unanimated and
 * visible.
 */
package app.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.battery.charge.screen.ForceShowFragment
import app.ui.tabs.FragmentConfig
import app.routing.core.impl.callback.Action
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import ooO0OoOo.oOO00oO0.O00000O_2

class BundleFlowFragmentFactory(spec: FlowSpec) : FragmentFactory {
    override fun createFragment(req: FragmentRequest, action: Action): Fragment? {
        // Each call builds a new fragment and Bundle, so no state is shared between requests.
        return ForceShowFragment().apply {
            arguments = Bundle().apply {
                putBoolean(O00000O_2.o0O0oOo0(byteArrayOf(), 138), false)
            }
        }
    }

    override fun register(config: FragmentConfig) {
        config.maxLines = 1
        config.animated = false
        config.visible = true
    }
}
