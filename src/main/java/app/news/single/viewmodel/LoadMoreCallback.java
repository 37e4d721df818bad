/*
 * Action callback that loads further news for the single-news fragment by launching a
 * LoadNewsCoroutine on the fragment's view model, passing false, the view model itself and the
 * fragment's current endpoint.
 */
package app.news.single.viewmodel;

import java.util.Objects;

import app.ad.viewset.Endpoint;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import lib.widget.recycler.ActionCallback;

public final class LoadMoreCallback implements ActionCallback {
    public final AppInstallPopupScenes fragment;

    public LoadMoreCallback(AppInstallPopupScenes fragment) {
        this.fragment = fragment;
    }

    @Override // lib.widget.recycler.ActionCallback
    public final void onAction() {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.TaskDataStep1 task = AppInstallPopupScenes.companion;
        Intrinsics.checkNotNullParameter(appInstallPopupScenes, StringDecoder.decode(new byte[]{}, 0x87));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
        Endpoint endpoint = appInstallPopupScenes.endpoint;
        // requireNonNull throws a NullPointerException if the fragment has no view model, before
        // launch is called.
        Objects.requireNonNull(newsSingleViewModel);
        newsSingleViewModel.launch(new LoadNewsCoroutine(false, newsSingleViewModel, endpoint));
    }
}
