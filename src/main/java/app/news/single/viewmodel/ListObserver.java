/*
 * Observer that applies a refresh Result2 to the single-news fragment's list. It stops the refresh
 * indicator first. On a non-empty success it converts the data to news items, closes the host
 * callbacks owned by the current HotSearchKey items, and replaces the adapter's items with the
 * view model's list built from them. On an empty or failed result it shows the empty view only if
 * the list is empty. In every case it ends by passing the success flag to the view model's entry
 * for the fragment's news id, if one exists.
 */
package app.news.single.viewmodel;

import android.view.View;
import android.content.Context;

import java.util.List;

import app.ad.viewset.LifecycleCallbacks;
import app.ads.callback.NewsDependencies;
import app.library.model.Result2;
import app.log.LogHelper;
import app.router.DefaultTag;
import app.ui.binding.HotNewsBinding;
import app.ui.host.HostCallback;
import app.widget.hot.data.HotSearchKey;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import androidx.lifecycle.Observer;
import lib.widget.recycler.adapter.NewsAdapter;
import app.text.decode.TextDecoder;

public final class ListObserver implements Observer {
    public final AppInstallPopupScenes fragment;

    public ListObserver(AppInstallPopupScenes fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AppInstallPopupScenes appInstallPopupScenes = this.fragment;
        Result2 result2 = (Result2) obj;
        AppInstallPopupScenes.TaskDataStep1 task = AppInstallPopupScenes.companion;
        Intrinsics.checkNotNullParameter(appInstallPopupScenes, TextDecoder.decode(new byte[]{}, 0x93));
        // Throws if the emitted result is null, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(result2, TextDecoder.decode(new byte[]{}, 0x64));
        ((HotNewsBinding) appInstallPopupScenes.getBinding()).PopupScenesResultBinding.setRefreshing(false);
        if (result2.isSuccess()) {
            List dataList = (List) result2.data;
            if (dataList != null && !dataList.isEmpty()) {
                List infoList = NewsDependencies.toNewsItems(dataList);
                LogHelper.info(DefaultTag.INSTANCE, StringDecoder.decode(new byte[]{}, 0x34), StringDecoder.decode(new byte[]{}, 0xc4), null);
                // The list adapter is attached on the first non-empty result and reused
                // afterwards.
                if (((HotNewsBinding) appInstallPopupScenes.getBinding()).recyclerView.getAdapter() == null) {
                    ((HotNewsBinding) appInstallPopupScenes.getBinding()).recyclerView.setAdapter(appInstallPopupScenes.getListAdapter());
                }
                // release the callbacks held by the items that are about to be replaced
                for (Object newsInfo : appInstallPopupScenes.getListAdapter().items) {
                    // Only HotSearchKey items are closed, and those with no owner are skipped;
                    // items of other types are left as they are.
                    if (newsInfo instanceof HotSearchKey) {
                        HostCallback hostCallback = ((HotSearchKey) newsInfo).getOwner();
                        if (hostCallback == null) {
                            continue;
                        }
                        hostCallback.close();
                    }
                }
                NewsAdapter listAdapter = appInstallPopupScenes.getListAdapter();
                NewsSingleViewModel viewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
                Context context = appInstallPopupScenes.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 0xff));
                // Here true is passed to addLoadingItems, while the load-more observer passes
                // false. The result replaces the whole list rather than being appended.
                listAdapter.setItems(viewModel.addLoadingItems(context, true, infoList));
            } else if (appInstallPopupScenes.getListAdapter().items.isEmpty()) {
                ((HotNewsBinding) appInstallPopupScenes.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // The failure log includes the result's code and message.
            LogHelper.info(DefaultTag.INSTANCE, TextDecoder.decode(new byte[]{}, 0x4d), TextDecoder.decode(new byte[]{}, 0xbf) + result2.code + StringDecoder.decode(new byte[]{}, 0x73) + result2.message, null);
            if (appInstallPopupScenes.getListAdapter().items.isEmpty()) {
                ((HotNewsBinding) appInstallPopupScenes.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // This runs after both branches, so the entry's flag records whether the latest refresh
        // succeeded.
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) appInstallPopupScenes.getViewModel();
        LifecycleCallbacks getNewsById = newsSingleViewModel.getNewsById(appInstallPopupScenes.newsId);
        if (getNewsById != null) {
            getNewsById.setDebugMode(result2.isSuccess());
        }
    }
}
