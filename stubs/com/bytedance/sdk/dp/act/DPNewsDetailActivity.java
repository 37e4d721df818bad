// Stand-in for the ByteDance DP content SDK's news detail screen (the SDK can't be had): a title bar over the detail's
// content; o00oo0Oo shows or hides the bar (hidden while a video plays fullscreen). o0OO0o0O opens the detail of a
// card: a video card plays in the content (a retry button shows when it fails), a like button counts the card's likes,
// and under it the related list (RelatedNewsAdapter) shows the related cards it is given, with a feed ad row that the
// ttshell loader factory registered by DPSdk.init loads.
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.List;
import java.util.UUID;

import app.ad.loader.ObLoader;
import app.content.widget.core.base.adimpl.CacheEntry;
import app.news.detail.related.video.LikeLayout;
import app.news.detail.related.video.MapUtils;
import app.news.detail.related.video.RelatedNewsAdapter;
import app.news.detail.related.video.VideoRetryClickListener;
import app.news.detail.related.video.WeightedList;
import app.sdk.dp.core.ad.base.AdRequestParams;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.sdk.dp.core.player.listener.VideoListener;
import app.content.widget.core.base.utils.ReadRecordManager;
import app.video.model.VideoCardData;

public class DPNewsDetailActivity extends FragmentActivity implements RelatedNewsAdapter.ItemHost {
    public static WeightedList request;
    public TextView titleBar;
    public FrameLayout content;
    public WeightedList detail;
    public final MapUtils video = new MapUtils();
    public Button retry;
    public LikeLayout like;
    public boolean liked;
    public RelatedNewsAdapter related;

    /** Opens the detail of the request's card. */
    public static void o0OO0o0O(WeightedList detail) {
        request = detail;
        Context context = AdInfoHelper.appContext;
        context.startActivity(new Intent(context, DPNewsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(this);
        titleBar.setText("News detail (DP SDK stand-in)");
        root.addView(titleBar);
        content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        root.addView(content);
        setContentView(root);
        detail = request;
        if (detail == null || detail.videoCard == null) {
            return;
        }
        VideoCardData card = detail.videoCard;
        titleBar.setText(card.title);
        video.weightedList = detail;
        if (card.isVideo) {
            video.player = new DPPlayerView(this);
            root.addView(video.player, new LinearLayout.LayoutParams(-1, 120));
            retry = new Button(this);
            retry.setText("Retry");
            retry.setVisibility(View.GONE);
            retry.setOnClickListener(new VideoRetryClickListener(video));
            root.addView(retry);
            video.player.setVideoListener(new PlayerListener());
            video.startPlay();
        }
        like = new LikeLayout(this);
        like.likeText.setText(String.valueOf(card.likeCount));
        like.setOnClickListener(v -> {
            liked = !liked;
            like.likeImage.setSelected(liked);
            like.likeText.setText(String.valueOf(card.likeCount + (liked ? 1 : 0)));
        });
        root.addView(like);
        related = new RelatedNewsAdapter(this);
        related.newsItem.holder = video;
        related.headerItem.holder = this;
        related.videoItem.mHost = this;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(related);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
    }

    /** Shows the related cards, and after them an ad row if the feed ad loader loads one. */
    public void showRelated(List<VideoCardData> cards) {
        related.items.clear();
        related.items.addAll(cards);
        AdRequestParams params = new AdRequestParams();
        ObLoader loader = (ObLoader) DPSdk.obLoaderFactory.create(false, 3, params,
                detail.newsParams == null ? null : detail.newsParams.mAdListener);
        loader.loadAd();
        if (loader.ttAdNative != null && !loader.ttAdNative.loaded.isEmpty()) {
            related.items.add(new CacheEntry(loader.ttAdNative.loaded.get(0), UUID.randomUUID().toString()));
        }
        related.notifyDataSetChanged();
    }

    public void o00oo0Oo(boolean showBar) {
        titleBar.setVisibility(showBar ? TextView.VISIBLE : TextView.GONE);
    }

    @Override
    public sdk.core.content.ad.support.base.AdRequestParams getDataState() {
        return null;
    }

    @Override
    public WeightedList getNewsInfo() {
        return detail;
    }

    @Override
    public long getItemId() {
        return detail.videoCard.groupId;
    }

    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public void markRead() {
        ReadRecordManager.getInstance().markRead(detail.videoCard.groupId);
    }

    @Override
    public void bindView(View view, int position) {
    }

    /** Keeps the video's state; a failed play shows the retry button. */
    private class PlayerListener implements VideoListener {
        @Override
        public void onError(int code, String message, Throwable error) {
            video.playState.isPlaying = false;
            retry.setVisibility(View.VISIBLE);
        }

        @Override
        public void onRenderStart() {
            retry.setVisibility(View.GONE);
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onFinish() {
            video.playState.isPlaying = false;
            video.playState.isFinished = true;
        }

        @Override
        public void onSwitchState(int state, int extra) {
            video.playState.isPlaying = state == -41;
        }

        @Override
        public void onProgress(long progress) {
            video.playPosition = progress;
        }

        @Override
        public void onStopped(int state, int extra) {
        }
    }
}
