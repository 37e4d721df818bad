// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.api;

import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.request.NetRequest;
import app.sdk.net.tnc.core.request.NetResponse;

/** The main process's domain config manager: set up for the app's settings, told of each request, rewrites hosts. */
public interface TncManager {
    TncManager attach(BaseAdProvider settings);

    void onResponse(NetRequest request, NetResponse response);

    void onError(NetRequest request, Throwable error);

    String replaceHost(String url);
}
