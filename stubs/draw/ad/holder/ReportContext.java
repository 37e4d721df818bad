// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: what a draw page's events carry: its tag, source and extra params.
package draw.ad.holder;

import java.util.Map;

public class ReportContext {
    public String tag;
    public String source;
    public Map<String, Object> extras;
}
