/*
 * A click handler for a row in a page list. It reads the holder's current layout position and
 * calls setSuccess(true) on the PayInfo at that index in the adapter's item list. It then notifies
 * the adapter that this one row changed, so only that row is rebound.
 */
package app.feed.cards;

import android.view.View;

import app.ad.viewset.PayInfo;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class ItemClickListener implements View.OnClickListener {
    public final PageAdapter.PageViewHolder holder;
    public final PageAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageAdapter.PageViewHolder pageViewHolder = this.holder;
        PageAdapter pageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(pageViewHolder, StringDecoder.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(pageAdapter, StringDecoder.decode(new byte[]{}, 71));
        // Read at click time, so the index reflects where the row sits in the layout now; that
        // index is used for both the list lookup and the notify.
        int layoutPosition = pageViewHolder.getLayoutPosition();
        ((PayInfo) pageAdapter.getAdapter().items.get(layoutPosition)).setSuccess(true);
        // Notifies only this row, so the other rows are not rebound.
        pageAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }

    public ItemClickListener(PageAdapter.PageViewHolder pageViewHolder, PageAdapter pageAdapter) {
        this.holder = pageViewHolder;
        this.adapter = pageAdapter;
    }
}
