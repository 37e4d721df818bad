// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: one kind of row in a list: its view (a View, or a layout id to inflate), which items it takes, and how it binds one.
package app.sdk.core.internal.lib.widget;

public abstract class ReportPanel {
    public abstract Object createView();

    public abstract boolean isForViewType(Object item, int position);

    public abstract void bindView(LoadStateObserver holder, Object item, int position);
}
