/*
 * Handles a HostWindow with up to two optional view factories, returning a Boolean.
 */
package app.ui.host

import app.ad.core.actions.click.ViewFactory

public interface HostCallback {
    public fun handleHost(host: HostWindow, factory: ViewFactory?, factory2: ViewFactory?): Boolean

    public fun close()
}
