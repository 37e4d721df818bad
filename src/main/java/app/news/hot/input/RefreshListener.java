/*
 * Pull-to-refresh listener that forwards each swipe to the fragment's reloadData; ListDataObserver
 * stops the spinner when a first-page result arrives.
 */
package app.news.hot.input;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新回调
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PageListFragment presenter;

    public RefreshListener(PageListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRefresh() {
        PageListFragment listFragment = this.presenter;
        PageListFragment.Companion companion = PageListFragment.companion;
        listFragment.reloadData();
    }
}
