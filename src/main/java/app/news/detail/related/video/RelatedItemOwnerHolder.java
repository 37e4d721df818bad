/*
 * Stores a RelatedItemView as a LoadMoreCallback and adds no behaviour of its own.
 */
package app.news.detail.related.video;

import app.news.sdk.core.detail.listener.LoadMoreCallback;

public class RelatedItemOwnerHolder implements LoadMoreCallback {

    public final RelatedItemView owner;

    public RelatedItemOwnerHolder(RelatedItemView owner) {
        this.owner = owner;
    }

}
