/*
 * Observer that applies a load-more Result2 to the single-news fragment's list. A non-empty data
 * list resets the swipe layout's load state to NORMAL and appends the view model's items built
 * from it, passing false to addLoadingItems. A null or empty list sets the state to NO_MORE
 * instead. Only the data list is read, never the success flag.
 */
package app.news.single.viewmodel;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.library.model.Result2;
import app.log.LogHelper;
import app.router.DefaultTag;
import app.ui.binding.HotNewsBinding;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import androidx.lifecycle.Observer;
import lib.widget.recycler.adapter.NewsAdapter;
import app.text.decode.TextDecoder;

public final class LoadStateObserver implements Observer {
    public final AppInstallPopupScenes fragment;

    public LoadStateObserver(AppInstallPopupScenes fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        Result2 result2 = (Result2) obj;
        AppInstallPopupScenes.TaskDataStep1 task = AppInstallPopupScenes.companion;
        Intrinsics.checkNotNullParameter(appInstallPopupScenes, TextDecoder.decode(new byte[]{}, 0xf3));
        // A null emission throws a NullPointerException at this field access.
        List newsList = (List) result2.data;
        LogHelper.info(DefaultTag.INSTANCE, TextDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 0x33), null);
        if (newsList != null && !newsList.isEmpty()) {
            ((HotNewsBinding) appInstallPopupScenes.getBinding()).PopupScenesResultBinding.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            NewsAdapter listAdapter = appInstallPopupScenes.getListAdapter();
            NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
            Context requireContext = appInstallPopupScenes.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 0x12));
            // addItems appends to the existing list, unlike the refresh path, which replaces it;
            // the return skips the NO_MORE branch.
            listAdapter.addItems(newsSingleViewModel.addLoadingItems(requireContext, false, newsList));
            return;
        }
        ((HotNewsBinding) appInstallPopupScenes.getBinding()).PopupScenesResultBinding.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
    }
}
