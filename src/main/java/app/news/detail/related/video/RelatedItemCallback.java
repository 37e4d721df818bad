/*
 * Turns a selection in a native express ad's dislike menu into a dislike call on the holder's
 * holder field, with null and the stored position. Nothing happens if that field is null, and the
 * start and end callbacks are empty.
 */
package app.news.detail.related.video;

import app.content.widget.core.base.ad.NativeExpressAd;

public class RelatedItemCallback implements NativeExpressAd.DislikeCallback {

    public final RelatedItemHolder holder;
    public final int position;

    public RelatedItemCallback(RelatedItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemSelected(int index, String value) {
        if (holder.holder != null) {
            holder.holder.onDislike(null, position);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }
}
