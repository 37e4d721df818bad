package app.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.feature.impl.ui.deeplink.flow.FlowConfig.FlowSpec
import app.flow.handlers.FragmentFactory
import app.battery.charge.screen.ForceShowFragment
import app.ui.tabs.FragmentConfig
import app.routing.core.impl.callback.Action
import app.core.routing.page.fragment.request.FragmentRoute.FragmentRequest
import ooO0OoOo.oOO00oO0.O00000O_2

class BundleFlowFragmentFactory(spec: FlowSpec) : FragmentFactory {
    override fun createFragment(req: FragmentRequest, action: Action): Fragment? {
        return ForceShowFragment().apply {
            arguments = Bundle().apply {
                putBoolean(O00000O_2.o0O0oOo0(byteArrayOf(), 138), false)
            }
        }
    }

    override fun register(config: FragmentConfig) {
        config.setMaxLines(1)
        config.setAnimated(false)
        config.setVisible(true)
    }
}
