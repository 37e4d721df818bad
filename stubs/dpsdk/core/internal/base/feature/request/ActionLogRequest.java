// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a post to its action log API; the API's server can't be had, so it answers an error.
package dpsdk.core.internal.base.feature.request;

import java.util.HashMap;
import java.util.Map;

import dpsdk.core.internal.base.feature.callback.ResponseCallbackWrapper;
import dpsdk.core.internal.base.feature.response.ResponseData;

public class ActionLogRequest {
    public String url;
    public Map params;
    public final Map<String, String> headers = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void execute(ResponseCallbackWrapper wrapper) {
        wrapper.callback.onError(-1, "no action log server for " + url, new ResponseData());
    }
}
