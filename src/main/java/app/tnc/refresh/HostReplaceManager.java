/*
 * Rewrites the scheme-and-host prefix of an http or https URL to a replacement host from the
 * config's hostReplaceMap, or returns the input unchanged. filterUrl applies its checks in order:
 * null config, empty URL or domain-config request; a URL that cannot be parsed, has a scheme other
 * than http or https, or has no host; no mapping or an empty mapped host; then three or more
 * recorded failures for the mapped host. failureCounts is shared state keyed by replacement host,
 * and ConfigRefreshManager clears it whenever a new config is applied.
 */
package app.tnc.refresh;

import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.sdk.net.tnc.core.model.TncConfig;
import app.sdk.lib.core.net.common.AdInfoHelper;

/**
 * Dynamic domain name replacement management
 */
public class HostReplaceManager
{

    /**
     * failure counts per replacement host
     */
    public Map<String, Integer> failureCounts = new HashMap<>();

    /**
     * Returns either the original string or a copy with only its leading scheme and host replaced.
     */
    public String filterUrl(String originUrl, TncConfig config) {
        String targetUrl = originUrl;
        AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host: ", originUrl, "");
        if (null == config
                || TextUtils.isEmpty(originUrl)
                || originUrl.contains("/get_domains/v4"))
        {
            AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host ignore", "", "");
            return targetUrl;
        }

        String scheme = null;
        String host = null;

        // A parse failure leaves scheme and host null, so the next check returns the original URL.
        try
        {
            URL url = new URL(originUrl);
            scheme = url.getProtocol();
            host = url.getHost();
        } catch (Throwable e)
        {
            e.printStackTrace();
        }

        //The host name is not processed and returned the original url address
        if (TextUtils.isEmpty(scheme) || (!("http".equals(scheme) || "https".equals(scheme)))
                || TextUtils.isEmpty(host))
        {
            AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host is bad", "", "");
            return targetUrl;
        }

        //Handling domain name replacement
        Map<String, String> replaceMap = config.hostReplaceMap;

        if(replaceMap == null || !replaceMap.containsKey(host)) {
            AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host not match 1", "", "");
            return targetUrl;
        }

        String vertexHost = replaceMap.get(host);
        if (TextUtils.isEmpty(vertexHost)) {
            AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host not match 2", "", "");
            return targetUrl;
        }

        //failure count of the replacement host
        String vertexKey = config.hostReplaceMap.get(host);
        Integer count = failureCounts.get(vertexKey);
        // Example: a count of 2 still allows replacement; a count of 3 or more keeps the original
        // URL.
        boolean needReplace = ((count == null || count < 3));
        if (!needReplace) {
            //too many failures for this host, keep the original url
            AdInfoHelper.log("TNCReplaceManager", "filterUrl", "TNC host number of failures over limit", "", "");
            return targetUrl;
        }

        AdInfoHelper.log("TNCReplaceManager", "filterUrl", "match, origin:", originUrl, "");

        StringBuilder origin = new StringBuilder()
                .append(scheme).append("://").append(host);

        StringBuilder target = new StringBuilder()
                .append(scheme).append("://").append(vertexHost);

        if(targetUrl.startsWith(origin.toString())) {
            targetUrl = targetUrl.replaceFirst(origin.toString(), target.toString());
        }
        AdInfoHelper.log("TNCReplaceManager", "filterUrl", "match, target:", targetUrl, "");

        return targetUrl;
    }
}
