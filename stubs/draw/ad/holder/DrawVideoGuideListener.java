// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: ends the draw page's guide.
package draw.ad.holder;

import dpsdk.core.internal.module.ui.view.GuideView;

public class DrawVideoGuideListener implements GuideView.Listener {
    public final DrawVideoCallback callback;

    public DrawVideoGuideListener(DrawVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGuideEnd() {
        callback.host.guideView = null;
    }
}
