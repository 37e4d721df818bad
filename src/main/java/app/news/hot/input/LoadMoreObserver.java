/*
 * Observes load-more pages for the hot news list. A null or empty page sets the refresh layout's
 * load state to NO_MORE. A non-empty page resets the state to NORMAL and appends the view model's
 * ad-inserted items to the adapter.
 */
package app.news.hot.input;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.guard.strings.codec.impl.TextDecoder;
import app.router.DefaultTag;
import app.log.LogHelper;
import app.library.model.Result2;
import app.news.impl.hot.databinding.NewsListBinding;

import ooO0OoOo.oOO00oO0.O00000O_2;

/**
 * 上拉加载更多回调
 */
public final class LoadMoreObserver implements Observer {
    public final PageListFragment presenter;

    public LoadMoreObserver(PageListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object t) {
        PageListFragment listFragment = this.presenter;
        Result2 result = (Result2) t;
        PageListFragment.Companion companion = PageListFragment.companion;
        List list = (List) result.data;
        LogHelper.info(DefaultTag.INSTANCE,
                O00000O_2.o0O0oOo0(new byte[]{}, 164),
                TextDecoder.decode(new byte[]{}, 191), null);
        // The test is inverted compared with ListDataObserver: a nonzero value here means the page
        // is null or empty.
        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
            ((NewsListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((NewsListBinding) listFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // addItems appends instead of replacing, and insertAds receives false, unlike the
            // first-page path.
            listFragment.getAdapter().addItems(((HotNewsViewModel) listFragment.getViewModel()).insertAds(false, list));
        }

    }
}
