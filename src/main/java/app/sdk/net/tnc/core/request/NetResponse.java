package app.sdk.net.tnc.core.request;

/** The answer to a request of the net layer, as its listeners are told of it. */
public class NetResponse<T> {
    public int statusCode;
}
