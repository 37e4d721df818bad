/*
 * Click handler that asks the held page-list fragment to reload its data; the non-null check on
 * the fragment runs first and throws before any reload if the reference is null.
 */
package app.news.hot.input;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.text.decode.TextDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final PageListFragment fragment;

    public RetryClickListener(PageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageListFragment fragment = this.fragment;
        PageListFragment.Companion companion = PageListFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, TextDecoder.decode(new byte[]{}, 0x11));
        fragment.reloadData();
    }
}
