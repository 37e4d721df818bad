/*
 * Keeps the fragment's stored DelayControlViewModel in step with ad events: it is stored on the
 * host when shown and cleared when dismissed. While it is stored, DrawVideoCallback.autoScrollNext
 * returns at once.
 */
package draw.ad.holder;

import dpsdk.core.internal.module.widget.panel.ToggleCallback;

public class AdStateTracker implements DelayControlViewModel.AdapterType {
    public final DrawVideoCallback callback;

    public AdStateTracker(DrawVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissed(ToggleCallback c) {
        // Dismissing any DelayControlViewModel clears the field, whether or not it is the instance
        // that was stored.
        if (c instanceof DelayControlViewModel) {
            if (callback.host.delayControlViewModel != null) {
                callback.host.delayControlViewModel = null;
            }
        }
    }

    @Override
    public void onAdShown(ToggleCallback c) {
        if (c instanceof DelayControlViewModel) {
            callback.host.delayControlViewModel = (DelayControlViewModel) c;
        }
    }
}
