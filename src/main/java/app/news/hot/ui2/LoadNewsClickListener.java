/*
 * Click handler that asks the held hot-news fragment to load news; the non-null check on the
 * fragment runs first and throws instead of calling loadNews if the reference is null.
 */
package app.news.hot.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.text.decode.TextDecoder;

public final class LoadNewsClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public LoadNewsClickListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, TextDecoder.decode(new byte[]{}, 0xb7));
        hotNewsFragment.loadNews();
    }
}
