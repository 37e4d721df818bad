// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.model;

import java.util.Map;

/** The domain config as the host replacer reads it: each host and the host that stands in for it. */
public class TncConfig {
    public Map<String, String> hostReplaceMap;
    /** Whether the manager handles probe commands and counts errors, and its error limits (off and 0 unless set). */
    public boolean probeEnabled, localEnabled;
    public int codeErrorThreshold, codeErrorPathThreshold, codeErrorIpThreshold;
    public int reqErrorThreshold, reqErrorPathThreshold, reqErrorIpThreshold;
}
