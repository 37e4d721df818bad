/*
 * A FrameLayout that inflates the news detail like layout into itself and keeps its text and image
 * views for callers to fill.
 */
package app.news.detail.related.video;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.sdk.dp.core.biz.util.AdInfoHelper;

public class LikeLayout extends android.widget.FrameLayout {
    public TextView likeText;
    public ImageView likeImage;

    public LikeLayout(Context context) {
        super(context);
        // Inflates with the app-wide context from AdInfoHelper, not the constructor's context.
        inflate(AdInfoHelper.appContext, R.layout.ttdp_news_detail_like_layout, this);
        likeText = (TextView) findViewById(R.id.ttdp_news_detail_like_text);
        likeImage = (ImageView) findViewById(R.id.ttdp_news_detail_like_img);
    }
}
