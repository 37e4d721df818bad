/*
 * Action callback that makes the page-list fragment's view model load hot news again, passing
 * false to loadHotNews. The fragment is held here as a BaseFragment, so its view model has to be
 * cast to HotNewsViewModel before the call.
 */
package app.news.hot.input;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import lib.widget.recycler.ActionCallback;

public final class ToggleCallback implements ActionCallback {
    public final PageListFragment fragment;

    public ToggleCallback(PageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        BaseFragment fragment = this.fragment;
        PageListFragment.Companion companion = PageListFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 0xc2));
        ((HotNewsViewModel) fragment.getViewModel()).loadHotNews(false);
    }
}
