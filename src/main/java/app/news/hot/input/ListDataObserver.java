/*
 * Observes the first-page result of the hot news list and rebuilds the fragment's list from it. It
 * stops the pull-to-refresh spinner, then turns a non-empty successful result into news items. It
 * attaches the adapter if none is set, closes the owners held by current HotSearchKey items, and
 * replaces the adapter's items with the view model's ad-inserted list. An empty or failed result
 * shows the empty view, but only when the adapter holds no items yet. Finally, the view model's
 * callbacks, if present, are told whether the result succeeded.
 */
package app.news.hot.input;

import android.view.View;
import androidx.lifecycle.Observer;

import java.util.List;

import app.guard.strings.codec.impl.TextDecoder;
import app.ui.host.HostCallback;
import app.router.DefaultTag;
import app.ad.viewset.LifecycleCallbacks;
import app.ad.viewset.PayInfo;
import app.log.LogHelper;
import app.library.model.Result2;
import app.ads.callback.NewsDependencies;
import app.news.impl.hot.databinding.NewsListBinding;
import app.widget.hot.data.HotSearchKey;

import ooO0OoOo.oOO00oO0.O00000O_2;

/**
 * 观察列表数据更新
 */
public final class ListDataObserver implements Observer {
    public final PageListFragment presenter;

    public ListDataObserver(PageListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object t) {
        PageListFragment listFragment = this.presenter;
        Result2 result = (Result2) t;
        PageListFragment.Companion companion = PageListFragment.companion;
        ((NewsListBinding) listFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List list = (List) result.data;
            // The ternary yields 0 only for a non-null, non-empty list, so null data is treated
            // the same as an empty list.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                NewsDependencies dependencies = NewsDependencies.INSTANCE;
                List<PayInfo> newsItems = NewsDependencies.toNewsItems(list);
                LogHelper.info(DefaultTag.INSTANCE,
                        TextDecoder.decode(new byte[]{}, 247),
                        O00000O_2.o0O0oOo0(new byte[]{}, 227), null);
                // The adapter is attached on the first non-empty load, and later loads reuse it.
                if (((NewsListBinding) listFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsListBinding) listFragment.getBinding()).recyclerView.setAdapter(listFragment.getAdapter());
                }

                // 替换列表前释放旧条目持有的资源
                for (Object item : listFragment.getAdapter().items) {
                    // Only HotSearchKey items are checked for an owner, and items whose owner is
                    // null are skipped; closing must happen while the old items are still in the
                    // adapter, before setItems replaces them.
                    if (item instanceof HotSearchKey) {
                        HostCallback owner = ((HotSearchKey) item).getOwner();
                        if (owner == null) {
                            continue;
                        }
                        owner.close();
                    }
                }

                // insertAds gets true here, while LoadMoreObserver passes false for appended
                // pages.
                listFragment.getAdapter().setItems(((HotNewsViewModel) listFragment.getViewModel()).insertAds(true, newsItems));
            } else if (listFragment.getAdapter().items.isEmpty()) {
                ((NewsListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            LogHelper.info(DefaultTag.INSTANCE,
                    TextDecoder.decode(new byte[]{}, 162),
                    O00000O_2.o0O0oOo0(new byte[]{}, 6) + result.code
                    + TextDecoder.decode(new byte[]{}, 104)
                    + result.message, null);
            // On failure the items already shown stay visible; the empty view appears only if
            // nothing was loaded before.
            if (listFragment.getAdapter().items.isEmpty()) {
                ((NewsListBinding) listFragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // Runs for every result, success or not, so the callbacks' debug mode follows the latest
        // load.
        LifecycleCallbacks listCache = ((HotNewsViewModel) listFragment.getViewModel()).getCallbacks();
        if (listCache != null) {
            listCache.setDebugMode(result.isSuccess());
        }

    }
}
