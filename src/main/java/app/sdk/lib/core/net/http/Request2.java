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
