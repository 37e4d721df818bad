/*
 * Forwards each click to the listener the target ad view info holds at click time. If it holds
 * none, the click does nothing.
 */
package app.ad.core.actions.click;

import android.view.View;

import ad.model.AdViewInfo;

public final class ClickForwarder implements View.OnClickListener {

    public final AdViewInfo target;

    public ClickForwarder(AdViewInfo target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        final AdViewInfo target = this.target;
        // Read on every click, so a listener set after construction is still used.
        final View.OnClickListener listener = target.clickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
