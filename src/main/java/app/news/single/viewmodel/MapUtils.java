/*
 * Click handler that reloads the single-news fragment's data, the same call the swipe refresh
 * listener makes; the non-null check on the fragment runs first and throws if it is null.
 */
package app.news.single.viewmodel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.text.decode.TextDecoder;

public final class MapUtils implements View.OnClickListener {
    public final AppInstallPopupScenes fragment;

    public MapUtils(AppInstallPopupScenes fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        AppInstallPopupScenes.TaskDataStep1 task = AppInstallPopupScenes.companion;
        Intrinsics.checkNotNullParameter(appInstallPopupScenes, TextDecoder.decode(new byte[]{}, 0xd3));
        appInstallPopupScenes.reloadData();
    }
}
