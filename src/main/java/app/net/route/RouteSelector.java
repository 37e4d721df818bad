/*
 * Works out which proxies a host's request can go through and tracks progress over them. The
 * constructor fills proxies once, from the host's fixed proxy or else from its proxy selector, and
 * sets nextIndex to zero. hasNextProxy and hasMoreRoutes then read that index and the failed-route
 * list. connectFailed reports a failed proxy back to the selector and records the route in the
 * timerStrategy object's failedRoutes under that object's lock. RouteIterator is a plain index
 * cursor over a route list.
 */
package app.net.route;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.lib.core.net.http.Request2;
import app.sdk.lib.core.net.http.ProxyUtil;
import app.sdk.lib.core.net.http.RouteConfig;
import app.sdk.lib.core.net.http.Route2;
import app.sdk.lib.core.net.http.RouteHost;

public final class RouteSelector {
    public final ProxyUtil proxyUtil;
    public final RouteConfig config;
    public final List<Route2> failedRoutes = new ArrayList<>();
    public int nextIndex;
    public final RouteHost host;
    public List<Proxy> proxies = Collections.emptyList();
    public List<InetSocketAddress> inetSocketAddresses = Collections.emptyList();
    public final MapUtils timerStrategy;


    public RouteSelector(RouteHost host, MapUtils timerStrategy,RouteConfig config,ProxyUtil proxyUtil) {
        this.host = host;
        this.timerStrategy = timerStrategy;
        this.config = config;
        this.proxyUtil = proxyUtil;
        Request2 request2 = host.request;
        Proxy proxy = host.proxy;
        if (proxy != null){
            proxies = Collections.singletonList(proxy);
        }else{
            URI  uri = request2.uri();
            List<Proxy> proxyList = host.proxySelector.select(uri);
            // A null or empty selection falls back to a one-element list holding Proxy.NO_PROXY,
            // meaning a direct connection.
            proxies = proxyList != null && !proxyList.isEmpty()
                    ? app.sdk.lib.core.net.util.ListUtils.copyOf(proxyList)
                    : app.sdk.lib.core.net.util.ListUtils.listOf(new Proxy[]{Proxy.NO_PROXY});

        }
        nextIndex  = 0;
    }

    public void connectFailed(Route2 failedRoute, IOException failure) {
        // Only proxied routes are reported to the selector, because a DIRECT route has no proxy
        // address to report.
        if (failedRoute.proxy.type() != Proxy.Type.DIRECT) {
            ProxySelector proxySelector = host.proxySelector;
            if (proxySelector != null) {
                proxySelector.connectFailed(host.request.uri(), failedRoute.proxy.address(), failure);
            }
        }
        // Locks on the timerStrategy object, so callers that synchronize on the same object see
        // each add as one step.
        synchronized (timerStrategy) {
            timerStrategy.failedRoutes.add(failedRoute);
        }
    }


    public final boolean hasNextProxy() {
        // With two proxies this is true for nextIndex 0 and 1, and false once nextIndex reaches 2.
        return nextIndex < proxies.size();
    }
    public boolean hasMoreRoutes() {
        // Checks this selector's own failedRoutes, not the list that connectFailed adds to.
        return hasNextProxy() || !failedRoutes.isEmpty();
    }
    public static final class RouteIterator {
        public int index = 0;
        public final List<Route2> routes;
        public RouteIterator(List<Route2> routes) {
            this.routes = routes;
        }
        public boolean hasNext() {
            return index < routes.size();
        }
    }

}
