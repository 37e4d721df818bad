// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: one report reason, its code and text.
package app.sdk.core.internal.lib.model;

public class ReportItem {
    public final int code;
    public final String text;

    public ReportItem(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
