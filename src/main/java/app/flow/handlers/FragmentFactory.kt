/*
 * Contract for factories FlowHandlers returns: build a possibly null Fragment from a link item and
 * action; accept configuration.
 */
package app.flow.handlers

import androidx.fragment.app.Fragment
import app.config.settings.AppConfig2.LinkItem
import app.routing.core.impl.callback.Action
import app.ui.tabs.FragmentConfig

interface FragmentFactory {
    fun createFragment(item: LinkItem, option: Action): Fragment?
    fun register(config: FragmentConfig)
}
