// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: a panel shown over the draw
// list after a delay; while it shows the list does not scroll by itself; resumeAfterDelay ends it.
package draw.ad.holder;

import dpsdk.core.internal.module.widget.panel.ToggleCallback;

public class DelayControlViewModel implements ToggleCallback {
    public interface AdapterType {
        void onAdShown(ToggleCallback c);

        void onAdDismissed(ToggleCallback c);
    }

    public AdapterType listener;

    public static void resumeAfterDelay(DelayControlViewModel model) {
        if (model.listener != null) model.listener.onAdDismissed(model);
    }
}
