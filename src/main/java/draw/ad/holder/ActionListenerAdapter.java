/*
 * Holds a DrawVideoCallback for the app install popup's action listener and overrides nothing
 * itself.
 */
package draw.ad.holder;

import dpsdk.core.internal.base.widget.adapter.AppInstallPopupScenes;

public class ActionListenerAdapter implements AppInstallPopupScenes.ActionListener {

    public final DrawVideoCallback drawVideoCallback;

    public ActionListenerAdapter(DrawVideoCallback drawVideoCallback) {

        this.drawVideoCallback = drawVideoCallback;
    }
}
