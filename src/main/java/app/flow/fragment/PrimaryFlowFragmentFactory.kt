/*
 * Maps every request to a new SplashFragment, ignoring the request and action. It registers the
 * slot as single-line, unanimated and visible, the same settings BundleFlowFragmentFactory and
 * SecondaryFlowFragmentFactory use.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.speed.ui.splash.SplashFragment
import app.ui.tabs.FragmentConfig
import app.routing.core.impl.callback.Action
import app.config.settings.AppConfig2.LinkItem as FragmentRequest

class PrimaryFlowFragmentFactory(spec: FlowSpec) : FragmentFactory {
    override fun createFragment(req: FragmentRequest, action: Action): Fragment? = SplashFragment()

    override fun register(config: FragmentConfig) {
        config.maxLines = 1
        config.animated = false
        config.visible = true
    }
}
