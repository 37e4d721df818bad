// Part of the ByteDance DP content SDK stand-in (its logs, renamed), which can't be had: the enter_from of a list event.
package app.content.widget.core.base.log;

public class EnterFromBuilder {
    public static String build(String category, boolean related) {
        return (related ? "click_related_" : "click_") + category;
    }
}
