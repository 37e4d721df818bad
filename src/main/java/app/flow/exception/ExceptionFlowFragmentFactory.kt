/*
 * Supplies a fragment factory whose createFragment never returns a fragment. It makes one call
 * while holding DeeplinkManager.lock and then throws AdsException with code 63, so callers must
 * catch it. Its register only marks the config clickable.
 */
package app.flow.exception

import androidx.fragment.app.Fragment
import app.deeplink.pool.DeeplinkManager
import app.flow.handlers.FlowSpec
import app.flow.handlers.FragmentFactory
import app.ui.tabs.FragmentConfig
import app.routing.core.impl.callback.Action
import app.config.settings.AppConfig2.LinkItem as FragmentRequest
import com.tz.gg.pipe.AdsException
import ooO0OoOo.oOO00oO0.O00000O_2

/**
 * 异常流程：创建fragment时总是抛出AdsException
 */
class ExceptionFlowFragmentFactory(spec: FlowSpec) : FragmentFactory {

    override fun createFragment(req: FragmentRequest, action: Action): Fragment? {
        // The lock is held only around the O00000O_2 call and is released before the exception is
        // thrown.
        synchronized(DeeplinkManager.lock) {
            O00000O_2.o0O0oOo0(byteArrayOf(), 196)
        }
        throw AdsException(63, o0ooooO0.ooOoOo.OooOoOO.O000.O000.O000.O000(byteArrayOf(), 220))
    }

    override fun register(config: FragmentConfig) {
        config.clickable = true
    }
}
