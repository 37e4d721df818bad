// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: one kind of row in a
// MultiTypeAdapter: its layout, which items it takes, how it binds one and what a tap on it does.
package app.content.widget.core.base.adapter;

import app.sdk.core.internal.lib.widget.LoadStateObserver;

public abstract class ReportPanel {
    public abstract Object getLayoutId();

    public abstract boolean isForItem(Object item, int position);

    public abstract void bindItem(LoadStateObserver holder, Object item, int position);

    public void onItemClick(LoadStateObserver holder, Object item, int position) {
    }
}
