// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: what a menu action (by name) goes to.
package dpsdk.core.internal.base.feature.menu.action;

public interface MenuActionListener {
    void onMenuAction(String action);
}
