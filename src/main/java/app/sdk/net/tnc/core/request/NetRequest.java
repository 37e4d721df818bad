package app.sdk.net.tnc.core.request;

/** A request of the net layer, as its listeners are told of it. */
public class NetRequest {
    public String url;
}
