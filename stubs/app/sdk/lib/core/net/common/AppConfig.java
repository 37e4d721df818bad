// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.common;

import app.net.host.BaseAdProvider;

/** The app's settings as the net layer's strategies are given them. */
public class AppConfig extends BaseAdProvider {
}
