// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.api;

import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.request.NetRequest;
import app.sdk.net.tnc.core.request.NetResponse;

/** A domain config manager: set up for the app's settings, told of each request's outcome, rewrites urls. */
public interface TncNetListener {
    TncNetListener initialize(BaseAdProvider settings);

    void onConfigUpdate(NetRequest netRequest, NetResponse netResponse);

    void onError(NetRequest netRequest, Throwable throwable);

    String getReplacedUrl(String original);
}
