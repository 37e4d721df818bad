// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.util;

import android.net.Uri;

/** Adds query parameters to a url; a parameter without a value is left out. */
public class UrlParamBuilder {
    private final Uri.Builder builder;

    public UrlParamBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public void addParam(String name, Object value) {
        if (value != null) builder.appendQueryParameter(name, String.valueOf(value));
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }
}
