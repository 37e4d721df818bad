// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a news detail's video binding: the item's click callback and the listener of its video messages.
package app.sdk.dp.core.news.video;

import app.ad.detail.DetailVideoHandler;
import app.ad.detail.EventMessage;

public class DetailVideoBinding implements DetailVideoHandler.DetailVideoListener {
    public interface MessageCallback {
        void onMessage(EventMessage message);
    }

    public static class State {
        public Object clickCallback;
        public MessageCallback messageCallback;
    }

    public final State state = new State();
}
