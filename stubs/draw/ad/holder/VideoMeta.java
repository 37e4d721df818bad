// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: the extra params of a draw page's video events.
package draw.ad.holder;

import java.util.Map;

public class VideoMeta {
    public Map<String, Object> extras;
}
