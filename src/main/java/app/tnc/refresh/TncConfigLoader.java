/*
 * Parses a domain config's host replacement map from JSON. parseConfig builds and returns a new
 * TncConfig but does not store it in tncConfig, so callers must assign it.
 */
package app.tnc.refresh;

import app.net.host.BaseAdProvider;
import app.sdk.net.tnc.core.model.TncConfig;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

/** Holds the current domain config and reads one from its JSON (the host_replace_map object). */
public class TncConfigLoader {
    public final BaseAdProvider settings;
    public TncConfig tncConfig;

    public TncConfigLoader(BaseAdProvider settings) {
        this.settings = settings;
    }

    public TncConfig parseConfig(JSONObject json) {
        // A null input gives null rather than an empty config.
        if (json == null) return null;
        TncConfig config = new TncConfig();
        JSONObject map = json.optJSONObject("host_replace_map");
        if (map != null) {
            // The map is created only when host_replace_map is present, so a config without one
            // keeps TncConfig's default.
            config.hostReplaceMap = new HashMap<>();
            for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
                String host = keys.next();
                // For example, {"a.com":"b.com"} maps a.com to b.com.
                config.hostReplaceMap.put(host, map.optString(host));
            }
        }
        return config;
    }
}
