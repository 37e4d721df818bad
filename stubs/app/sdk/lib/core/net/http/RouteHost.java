// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.http;

import java.net.Proxy;
import java.net.ProxySelector;

/** What the routes of a request are chosen from: the request, a fixed proxy if any, else the proxy selector. */
public class RouteHost {
    public final Request2 request;
    public final Proxy proxy;
    public final ProxySelector proxySelector;

    public RouteHost(Request2 request, Proxy proxy, ProxySelector proxySelector) {
        this.request = request;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
    }
}
