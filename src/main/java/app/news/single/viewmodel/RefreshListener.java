/*
 * Swipe-to-refresh listener that reloads the single-news fragment's data each time the user pulls
 * down; this listener itself never stops the refresh indicator.
 */
package app.news.single.viewmodel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppInstallPopupScenes fragment;

    public RefreshListener(AppInstallPopupScenes fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.TaskDataStep1 task = AppInstallPopupScenes.companion;
        // Throws before reloading if the fragment reference is null.
        Intrinsics.checkNotNullParameter(appInstallPopupScenes, StringDecoder.decode(new byte[]{}, 0xc2));
        appInstallPopupScenes.reloadData();
    }
}
