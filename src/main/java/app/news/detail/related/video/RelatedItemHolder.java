package app.news.detail.related.video;

import android.view.View;

/** A related row's owner, which drops the row that a dislike names. */
public class RelatedItemHolder {
    public interface Owner {
        void onDislike(View view, int position);
    }

    public Owner holder;
}
