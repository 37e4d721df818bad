// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.request;

/** A request of the net layer, as its listeners are told of it. */
public class NetRequest {
    public String url;
    /** The IP the request went to. */
    public String ip;
}
