// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.http;

import java.net.Proxy;

/** A route of a connection: the proxy it goes through. */
public class Route2 {
    public final Proxy proxy;

    public Route2(Proxy proxy) {
        this.proxy = proxy;
    }
}
