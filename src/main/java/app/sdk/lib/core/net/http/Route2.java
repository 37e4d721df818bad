package app.sdk.lib.core.net.http;

import java.net.Proxy;

/** A route of a connection: the proxy it goes through. */
public class Route2 {
    public final Proxy proxy;

    public Route2(Proxy proxy) {
        this.proxy = proxy;
    }
}
