package app.news.single.viewmodel;

import android.view.View;

import kt.jvm.internal.Checks;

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
        Checks.checkNotNullParameter(appInstallPopupScenes, TextDecoder.decode(new byte[]{}, 0xd3));
        appInstallPopupScenes.reloadData();
    }
}
