// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.http;

import java.net.URI;

/** A request of the net layer's HTTP client: its address. */
public class Request2 {
    private final URI uri;

    public Request2(URI uri) {
        this.uri = uri;
    }

    public URI uri() {
        return uri;
    }
}
