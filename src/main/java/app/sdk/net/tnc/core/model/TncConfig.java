package app.sdk.net.tnc.core.model;

import java.util.Map;

/** The domain config as the host replacer reads it: each host and the host that stands in for it. */
public class TncConfig {
    public Map<String, String> hostReplaceMap;
}
