// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.request;

/** The answer to a request of the net layer, as its listeners are told of it. */
public class NetResponse<T> {
    public int statusCode;
    public java.util.Map<String, String> headers;
}
