package app.flow.fragment

import androidx.fragment.app.Fragment
import app.core.feature.impl.ui.deeplink.flow.FlowConfig.FlowSpec
import app.flow.handlers.FragmentFactory
import app.speed.ui.splash.SplashFragment
import app.ui.tabs.FragmentConfig
import app.routing.core.impl.callback.Action
import app.core.routing.page.fragment.request.FragmentRoute.FragmentRequest

class PrimaryFlowFragmentFactory(spec: FlowSpec) : FragmentFactory {
    override fun createFragment(req: FragmentRequest, action: Action): Fragment? = SplashFragment()

    override fun register(config: FragmentConfig) {
        config.setMaxLines(1)
        config.setAnimated(false)
        config.setVisible(true)
    }
}
