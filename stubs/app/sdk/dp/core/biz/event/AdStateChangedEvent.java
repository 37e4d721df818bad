// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a draw item's player hidden or shown.
package app.sdk.dp.core.biz.event;

import app.sdk.dp.core.biz.bus.AdStateEvent;

public class AdStateChangedEvent extends AdStateEvent {
    public final int itemIndex;
    public final boolean hidden;

    public AdStateChangedEvent(int itemIndex, boolean hidden) {
        this.itemIndex = itemIndex;
        this.hidden = hidden;
    }
}
