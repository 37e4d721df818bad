// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a draw list's app-install card.
package dpsdk.core.internal.base.widget.adapter;

public class AppInstallPopupScenes {
    public interface ActionListener {
    }
}
