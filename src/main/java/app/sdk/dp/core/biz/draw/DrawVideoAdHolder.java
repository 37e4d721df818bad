/*
 * Binds one native draw-feed video ad into a full-screen list item and drives its playback and
 * on-screen cards. bind fills the bottom bar, the small card, the big card and the end overlay
 * from one NativeExpressAd, then bindVideoView picks a path. When canPlayVideo passes, the holder
 * plays the ad's video URL in its own DPPlayerView and videoErrorListener turns player events into
 * flags, reports and progress-driven card changes. Otherwise bindAdView puts the ad's own view
 * into the player frame and hands its events to DrawAdEventListener and DrawFinishCallback. The
 * host's lifecycle calls (onVisible, onPause, onResume, onRelease, recycle) read and write the
 * same flag fields as these listeners, and recycle releases the ad so the next bind fetches a
 * fresh one.
 */
package app.sdk.dp.core.biz.draw;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.util.text.TextBuilder;
import draw.ad.holder.*;
import sdk.core.content.ad.support.base.AdEventReporter;
import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.ListenerRegistry;
import app.sdk.dp.core.biz.ad.NativeExpressAd;
import app.sdk.dp.core.biz.adapter.LoaderAd;
import app.sdk.dp.core.biz.bus.AdStateEvent;
import app.sdk.dp.core.biz.bus.AdStateListener;
import app.sdk.dp.core.biz.bus.AdStateRegistry;
import app.sdk.dp.core.biz.event.AdStateChangedEvent;
import app.sdk.dp.core.biz.image.ImageRequest;
import app.sdk.dp.core.biz.settings.ConfigManager;
import sdk.core.content.ad.support.util.AdConfig;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import sdk.core.content.ad.support.util.AdLogger;
import app.sdk.dp.core.player.listener.VideoListener;

/**
 * 竖版 draw feed 视频广告
 */
public class DrawVideoAdHolder extends DrawHolder {

    /**
     * Key for the ad lookup in ListenerRegistry and for every report; its listenerKey selects the
     * IDPAdListener and its codeId becomes the ad_id event field.
     */
    public AdRequestParams requestParams;
    public DPPlayerView playerView;
    public FrameLayout playerContainer;
    public ImageView playButton, coverImage, overIcon;

    public ViewGroup smallCardLayout; // 小卡片广告
    public ViewGroup bigCardLayout; // 大卡片广告
    public FrameLayout overLayout; // 视频播放结束浮层广告
    public TextView bigCardTitle, bigCardDesc; // 浮层广告标题,描述
    public Button smallButton, bigCardButton, overButton; // 广告按钮

    public RelativeLayout smallBtnLayout; // 小卡按钮区域
    public LinearLayout sourceLayout; // 小卡来源
    public Animation alphaAnimation;
    public DPDrawAdCommLayout commLayout; // 底部默认广告条
    public DPCircleImage avatarView;
    /**
     * List item given to initViews or bind; onReady passes it to reportVideoPlay.
     */
    public AdapterType itemData;
    /**
     * Ad currently shown. It is null until bind finds one and null again after recycle, which is
     * why almost every method checks it first.
     */
    public NativeExpressAd adData;

    public DrawItemAdapter.DrawItemListener videoCallback;
    /**
     * Furthest progress reached, in milliseconds. onProgress only ever raises it, onFinish sets it
     * to the full duration, and bind resets it to 0. seekTo and the break and continue reports use
     * it.
     */
    public long playPosition; // 当前播放进度
    /**
     * Set only by playVideo and cleared by bind, onPause and onRelease. onReady stops the player
     * while it is false, so a prepared video does not start on its own.
     */
    public boolean playStarted; // 是否调用 play 开始播放
    public boolean videoStarted; // 是否已经触发视频开始播放事件
    /**
     * Set once the player renders or becomes ready. recycle sends the video-break report only when
     * it is true.
     */
    public volatile boolean videoPlayed; // 是否已经调用过播放广告视频
    public boolean visible = false;
    /**
     * Set by onFinish in end modes 0 and 2. While true, onResume does not replay and onRelease and
     * onSwitchState skip the pause report. playVideo, onReady and the fallback branch of onVisible
     * clear it.
     */
    public boolean skipAutoPlay;
    /**
     * The -41 branch of onSwitchState only reports a continue while this is true. onRelease sets
     * it unless skipAutoPlay is set, so returning to the item counts as a resume.
     */
    public boolean videoPaused; // 进入之后产生了暂停视频行为
    /**
     * position is the adapter position. bindVideoView compares it with the host's currentPosition,
     * and adStateListener compares it with an event's itemIndex.
     */
    public int itemIndex, position;
    /**
     * Set by onPause and consumed by onResume, so onResume replays only after a pause came first.
     */
    public volatile boolean pendingResume;
    /**
     * Used only on the fallback path: onRelease detaches savedView (an EmptyView found inside
     * adView) from parentContainer, and onVisible puts it back.
     */
    public ViewGroup parentContainer;
    public View adView;
    public View savedView;
    /**
     * Passed to DrawLayoutHelper.calcBottomOffset together with the widget's bottom offset to
     * place the cards.
     */
    public int layoutType;

    public DPWidgetDrawParams drawParams;
    /**
     * Reset to false by bind. Along with bigCardShowing, it keeps updateProgressUi from fading the
     * big card in more than once.
     */
    public boolean bigCardShown; // 是否已显示浮层卡片
    public boolean smallBtnBlueShown; // 小卡按钮已变为蓝色
    public boolean topBtnShown; // 小卡按钮已以透明背景显示
    public boolean bigCardShowing; // 底部大卡片正在显示
    /**
     * onRelease sets it and onReady clears it. A -41 resume event that arrives between those two
     * calls is not reported as a continue.
     */
    public boolean videoEnded;
    // The ad view's video steps (DrawAdEventListener, DrawFinishCallback): prepared but not yet started, played to the
    // end, and how many times it ended.
    public boolean pendingStart, completed;
    public int finishCount;

    /**
     * Only stores its arguments. Views are looked up later by initViews and bind, so no view field
     * is usable before those calls.
     */
    public DrawVideoAdHolder(int type, AdRequestParams adRequestParams, DrawItemAdapter.DrawItemListener itemListener,
                             DPWidgetDrawParams params) {
        this.layoutType = type;
        this.requestParams = adRequestParams;
        this.videoCallback = itemListener;
        this.drawParams = params;
    }

    /**
     * Returns the item layout resource id, boxed as Object as the base class expects.
     */
    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Resets the playback fields and caches the top-level views. The three card layouts reuse the
     * same child ids, so bind looks up their children inside each card rather than here.
     */
    @Override
    public void initViews(Object data, int position, View parentView) {
        this.itemData = (AdapterType) data;
        this.position = position;
        itemIndex = 0;
        playPosition = 0;
        playStarted = false;
        videoPlayed = false;
        // 播放按钮
        playButton = parentView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        // 视频封面
        coverImage = parentView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        // 播放器
        playerView = parentView.findViewById(R.id.ttdp_draw_item_ad_player);
        playerContainer = parentView.findViewById(R.id.ttdp_draw_item_ad_frame);
        // 底部默认广告条
        commLayout = parentView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        // The card containers are kept whole, so bind can run scoped findViewById calls on each of
        // them.
        smallCardLayout = parentView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = parentView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = parentView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    /**
     * Runs on every bind. It resets playback state, positions the cards, fills them from the ad
     * and chooses the playback path. The ad's view registration is done last, after every
     * clickable view has been looked up.
     */
    @Override
    public void bind(boolean isRefresh, Object data, int position, View parentView) {
        AdapterType newItemData = (AdapterType) data;
        if (isRefresh) {
            // Only a refresh touches the player before the fields below are reset; a first bind
            // leaves the player as initViews found it.
            playerView.O000();
        }
        this.itemData = newItemData;
        this.position = position;
        this.itemIndex = 0;
        playPosition = 0;
        playStarted = false;
        videoPlayed = false;
        bigCardShown = false;
        // Clears the 5s, 7s and 12s card flags so the new item replays the button and card
        // sequence from the start.
        resetFlags();

        // The bottom offset is clamped to zero and capped at half the screen height. For example,
        // with screenHeight 2000 and a computed offset of 1300, offsetMax becomes 1000, and a
        // negative offset gives 0. AdConfig.init runs before screenHeight is read.
        int bottomOffset = DrawLayoutHelper.calcBottomOffset(layoutType, drawParams.mBottomOffset);
        commLayout.o00O0oO(bottomOffset);
        int offset = AdConfig.calcOffset(bottomOffset);
        offset = offset < 0 ? 0 : offset;
        AdConfig.init(AdInfoHelper.appContext);
        int offsetMax = offset;
        if (offset > AdConfig.screenHeight / 2) {
            offsetMax = AdConfig.screenHeight / 2;
        }
        // 底部小卡片广告位置
        ViewGroup.MarginLayoutParams lp3 = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        // The small card sits 36dp above the capped offset and the big card 12dp above it, so both
        // clear the bottom bar.
        lp3.bottomMargin = offsetMax + AdConfig.dpToPx(36.0F);
        smallCardLayout.setLayoutParams(lp3);
        // 底部大卡片广告位置
        ViewGroup.MarginLayoutParams lp4 = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        lp4.bottomMargin = offsetMax + AdConfig.dpToPx(12.0F);
        bigCardLayout.setLayoutParams(lp4);
        commLayout.setClickDrawListener(videoCallback);

        // 广告填充view
        NativeExpressAd adRequestParams = this.adData;
        if (adRequestParams == null) {
            adRequestParams = ListenerRegistry.getInstance().findAd(this.requestParams);
            // With no ad available, bind stops here: no card text is filled, no listener is set
            // and registerViews is not called.
            if (adRequestParams == null) {
                return;
            }
        }
        this.adData = adRequestParams;
        // 广告头像
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            // Each image load below uses the ad's avatar URL at 30dp square; this one also shows
            // the default head drawable until the image loads.
            ImageRequest avatarRequest = s_2.O000(AdInfoHelper.appContext).o00O0oO(adRequestParams.getAvatarUrl());
            avatarRequest.placeholder(R.drawable.ttdp_head);
            avatarRequest.start();
            avatarRequest.options.size(AdConfig.dpToPx(30.0F), AdConfig.dpToPx(30.0F));
            avatarRequest.into(avatarView, null);
        }
        // Also fills the bottom bar's music image, when the layout has one, from the same avatar
        // URL.
        bindMusicAvatar(adRequestParams);

        // 右下小卡
        smallButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallBtnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallBtnIconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallButton.setText(adRequestParams.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(adRequestParams.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(adRequestParams.getDescription());
        ImageRequest smallIconRequest = s_2.O000(smallBtnIconView.getContext()).o00O0oO(adRequestParams.getAvatarUrl());
        smallIconRequest.start();
        smallIconRequest.options.size(AdConfig.dpToPx(30.0F), AdConfig.dpToPx(30.0F));
        smallIconRequest.into(smallBtnIconView, null);
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source))
                .setText(TextBuilder.newBuilder("@").append(adRequestParams.getTitle()).toString());

        TextView adDescView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView adLogoView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        adDescView.setText(adRequestParams.getDescription());
        adLogoView.setImageBitmap(adRequestParams.getLogo());
        // 长按钮大卡片
        Button bigBtnView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        bigCardButton = bigBtnView;
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(
                adRequestParams.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(
                adRequestParams.getDescription());
        ImageView bigBtnIconView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView bigBtnCloseView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequest bigIconRequest = s_2.O000(bigBtnIconView.getContext()).o00O0oO(adRequestParams.getAvatarUrl());
        bigIconRequest.start();
        bigIconRequest.options.size(AdConfig.dpToPx(30.0F), AdConfig.dpToPx(30.0F));
        bigIconRequest.into(bigBtnIconView, null);
        AdConfig.setMargin(bigBtnCloseView, AdConfig.dpToPx(10.0F));
        // The big card's close button gets its own listener that holds this holder.
        bigBtnCloseView.setOnClickListener(new VideoControlClickListener(this));
        bigBtnView.setText(adRequestParams.getButtonText());
        // 浮层广告
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(
                adRequestParams.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(
                adRequestParams.getDescription());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        bigCardTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigCardDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequest overIconRequest = s_2.O000(overIcon.getContext()).o00O0oO(adRequestParams.getAvatarUrl());
        overIconRequest.start();
        overIconRequest.options.size(AdConfig.dpToPx(30.0F), AdConfig.dpToPx(30.0F));
        overIconRequest.into(overIcon, null);
        // A click anywhere on the end overlay goes to CardClickListener;
        // loadCallback.onOverlayClick triggers the same click from code.
        overLayout.setOnClickListener(
                new CardClickListener(this, adRequestParams, position));

        overButton.setText(adRequestParams.getButtonText());

        // 视频内容播放
        bindVideoView(false, adRequestParams, position);

        // Sets the initial state of the button and source line from the video duration.
        showAdBar(adRequestParams);

        // Container views and click views are passed to registerViews as separate lists; the
        // avatar counts as a click view only when the layout has one and ConfigManager enables it.
        ArrayList<View> containerViews = new ArrayList<>();
        containerViews.add(smallCardLayout);
        containerViews.add(bigCardLayout);
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(smallButton);
        clickViews.add(bigCardButton);
        clickViews.add(overButton);
        clickViews.add(overIcon);
        clickViews.add(bigCardTitle);
        clickViews.add(bigCardDesc);
        if (avatarView != null && ConfigManager.getInstance().isAvatarEnabled()) {
            clickViews.add(avatarView);
        }
        // 广告事件监听
        adRequestParams.registerViews(playerContainer, containerViews, clickViews, new DrawAdListener(this));
    }

    /**
     * Chooses between the holder's player and the ad's own view, using canPlayVideo. A null ad
     * does nothing.
     */
    public final void bindVideoView(boolean recycle, NativeExpressAd adRequestParams, int pos) {
        // 视频内容播放
        if (adRequestParams == null) {
            return;
        }
        if (canPlayVideo(adRequestParams)) {
            playerView.setVisibility(View.VISIBLE);
            // With recycle set, the player is reset before the new listener and source are
            // attached.
            if (recycle) {
                playerView.o0O0o0Oo();
                playerView.oO000oO0();
                playerView.setLooping(false);
            }
            // 点击
            playerContainer.setOnClickListener(new PlayerClickListener(this, adRequestParams));
            playerView.setVideoListener(videoErrorListener);
            // Looping stays off, so the video ends and reaches onFinish instead of restarting.
            playerView.setLooping(false);
            String videoUrl = ((LoaderAd) adRequestParams.getVideoInfo()).getVideoUrl();
            if (playerView.oo0ooo00 != null) {
                HashMap extra = TextBuilder.hashMapOf("file_hash", "");
                playerView.oo0ooo00.O000(videoUrl, extra);
            }
            // Autoplay happens only when this item is the host's current page and is visible;
            // other items wait for onVisible.
            if (((DrawVideoCallback) videoCallback).host.currentPosition == pos
                    && visible) {
                // 播放
                playVideo();
            }
        } else {
            // Without a playable URL, or with the player setting off, the ad's own view shows the
            // video instead.
            bindAdView(adRequestParams, pos);
        }
    }

    /**
     * Loads the ad avatar into the bottom bar's music image at 30dp with the default music
     * placeholder, and does nothing when that view is absent.
     */
    public final void bindMusicAvatar(NativeExpressAd ad) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequest musicRequest = s_2.O000(AdInfoHelper.appContext).o00O0oO(ad.getAvatarUrl());
            musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
            musicRequest.start();
            musicRequest.options.size(AdConfig.dpToPx(30.0F), AdConfig.dpToPx(30.0F));
            musicRequest.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * Passes the activity and callback on only while an ad is bound; before bind or after recycle
     * the call is ignored.
     */
    @Override
    public void bindActivity(Activity activity, NativeExpressAd.ActivityCallback callback) {
        NativeExpressAd ad = this.adData;
        if (ad != null) {
            ad.bindActivity(activity, callback);
        }
    }

    /**
     * Tears the item down for reuse. The steps run in order: clear views and timers, hide
     * overlays, report where playback stopped, detach the player, then release the ad.
     */
    @Override
    public void recycle() {
        videoPaused = false;
        itemIndex = 0;
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
        // Resetting the observer and dropping its callback stops a pending end-of-video timer from
        // firing onto a reused holder.
        loadStateObserver.reset();
        loadStateObserver.callback = null;
        // Unregistering is wrapped so that a failure here does not stop the rest of the teardown.
        AdStateRegistry registry = AdStateRegistry.getInstance();
        try {
            registry.listeners.remove(adStateListener);
        } catch (Throwable e) {
            // nothing
        }
        if (coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();
        // 视频时长,播放进度上报
        if (videoPlayed && !skipAutoPlay && canPlayVideo(adData)) {
            if (adData != null && adData.getVideoInfo() != null) {
                TTFeedAd.CustomizeVideo video = ((LoaderAd) adData.getVideoInfo()).customVideo;
                if (video != null) {
                    video.reportVideoBreak(playPosition);
                }
            }
        }
        // The listener is cleared first, so videoErrorListener does not act on an ad that is
        // released a few lines below.
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.o0O0o0Oo();
        }
        // Releasing and nulling adData makes the next bind fetch a new ad from ListenerRegistry.
        if (adData != null) {
            adData.release();
            adData = null;
        }
        // 默认底部广告条
        if (commLayout != null) {
            commLayout.OooOoOO();
        }
    }

    /**
     * Called when the item leaves the screen. The fallback path only detaches the ad view's
     * EmptyView; the player path stops playback, hides the cards and reports a pause.
     */
    @Override
    public void onRelease() {
        visible = false;
        // On the fallback path, the EmptyView is found, its parent remembered and the view
        // removed; onVisible re-adds it. Any failure is swallowed.
        if (!canPlayVideo(adData)) {
            if (adData != null) {
                try {
                    savedView = findEmptyView(adView);
                    if (savedView != null) {
                        ViewParent parent = savedView.getParent();
                        if (parent instanceof ViewGroup) {
                            parentContainer = (ViewGroup) parent;
                        }
                        if (parentContainer != null) {
                            if (savedView != null) {
                                parentContainer.removeView(savedView);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // nothing
                }
            }
            return;
        }
        // videoEnded is set together with the cleared start flags, so a resume event before the
        // next onReady is not treated as a continue.
        playStarted = false;
        videoEnded = true;
        videoStarted = false;
        playerView.o0ooooO0();
        loadStateObserver.reset();
        playButton.clearAnimation();
        smallButton.clearAnimation();
        smallBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        // The early return above means only player-path ads reach here. The cards go back to their
        // pre-5s state for the next showing.
        if (canPlayVideo(adData)) {
            resetFlags();
            hideCards();
            if (adData != null && adData.getVideoInfo() != null) {
                // Seek and pause report are skipped when the video was already paused or stopped
                // at its end.
                if (!videoPaused && !skipAutoPlay) {
                    ((LoaderAd) adData.getVideoInfo())
                            .seekTo(playPosition);
                    notifyPlayPause();
                }
            }
        }
        // Marks the video paused unless an end mode holds it, so a later -41 event is reported as
        // a continue.
        if (!skipAutoPlay) {
            videoPaused = true;
        }
    }

    /**
     * Static helpers that toggle the cover image of the given holder.
     */
    public static void showCover(DrawVideoAdHolder holder) {
        holder.coverImage.setVisibility(View.VISIBLE);
    }

    public static void hideCover(DrawVideoAdHolder holder) {
        holder.coverImage.setVisibility(View.GONE);
    }

    /** The ended video's cover: the play button over it. */
    public static void resetCover(DrawVideoAdHolder holder) {
        holder.playButton.setVisibility(View.VISIBLE);
    }

    /**
     * True only when an ad exists and it has a view to show.
     */
    public final boolean isAdReady(NativeExpressAd ad) {
        return ad != null && ad.getAdView() != null;
    }

    /**
     * Null checks are needed because smallBtnLayout and sourceLayout are set only in bind, while
     * recycle may call this before any bind.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (smallBtnLayout != null) {
            smallBtnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On the player path, playback starts at once. On the fallback path, an item left in an end
     * mode gets its bar and ad view rebuilt, then its EmptyView is restored.
     */
    @Override
    public void onVisible() {
        visible = true;
        // playVideo also clears skipAutoPlay, so visibility always restarts the holder's player.
        if (canPlayVideo(adData)) {
            playVideo();
        } else {
            // skipAutoPlay on this path means an end mode stopped the ad, so the music info, bar
            // and ad view are rebound before the flag is cleared.
            if (skipAutoPlay) {
                refreshMusicInfo();
                if (adData != null) {
                    showAdBar(adData);
                }
                bindAdView(adData, position);
                skipAutoPlay = false;
            }
            try {
                if (parentContainer != null && savedView != null) {
                    parentContainer.removeView(savedView);
                    // Removing first means addView never gets a child that still has a parent,
                    // which Android rejects; the view ends up as the parent's last child.
                    parentContainer.addView(savedView);
                }
            } catch (Throwable e) {
                // nothing
            }
        }
    }

    /**
     * Stops the end-of-video timer and remembers that a pause happened; the player is paused only
     * when its state check passes.
     */
    @Override
    public void onPause() {
        visible = false;
        loadStateObserver.pause();
        playStarted = false;
        pendingResume = true;
        if (playerView != null && playerView.ooOoOo()) {
            playerView.oo0ooo00();
            playButton.clearAnimation();
        }
    }

    /**
     * Replays only after a pause, when the observer has no remaining count, the ad uses the
     * holder's player and no end mode holds it. The observer itself is resumed on every
     * player-path resume.
     */
    @Override
    public void onResume() {
        visible = true;
        if (pendingResume && playerView != null) {
            pendingResume = false;
            if (loadStateObserver.remaining == 0 && canPlayVideo(adData)) {
                if (!skipAutoPlay) {
                    playVideo();
                }
            }
        }
        if (canPlayVideo(adData)) {
            loadStateObserver.resume();
        }
    }

    /**
     * Sends the pause to the internal log reporter and, when one is registered, to the host's ad
     * listener with the common event fields.
     */
    public final void notifyPlayPause() {
        // 视频播放暂停,用于log上报
        AdEventReporter.getInstance().reportPlayPause(requestParams);
        // 视频播放暂停,用于广告上报
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(buildEventParams());
        }
    }

    /**
     * playStarted must be set before the player starts, because onReady stops playback while it is
     * false.
     */
    public void playVideo() {
        playStarted = true;
        skipAutoPlay = false;
        playButton.clearAnimation();
        playButton.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshMusicInfo();
        if (adData != null) {
            showAdBar(adData);
        }
        // Looping is set off again before each start, for the same reason as in bindVideoView.
        playerView.setLooping(false);
        playerView.o0OoOo0o();
    }

    /**
     * Refreshes the bottom bar and reloads its music avatar from the current ad.
     */
    public final void refreshMusicInfo() {
        commLayout.O000();
        if (adData != null) {
            bindMusicAvatar(adData);
        }
    }

    /**
     * 是否能使用TT SDK播放
     */
    public final boolean canPlayVideo(NativeExpressAd data) {
        // The checks run in a fixed order and each failure logs its reason: ad present, video info
        // present, URL not empty, then the player setting. Every call logs, and it is called
        // often.
        if (data == null) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, ad is null", null);
            return false;
        }
        if (data.getVideoInfo() == null) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, custom video is null", null);
            return false;
        }

        if (TextUtils.isEmpty(((LoaderAd) data.getVideoInfo()).getVideoUrl())) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null", null);
            return false;
        }
        if (!ConfigManager.getInstance().isTtPlayerEnabled()) {
            AdLogger.log("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player", null);
            return false;
        }
        AdLogger.log("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }

    /**
     * Looks up the host listener by listenerKey; returns null when the registry map or the request
     * params are missing.
     */
    public final IDPAdListener getAdListener() {
        if (ListenerRegistry.getInstance().listeners != null && requestParams != null) {
            return ListenerRegistry.getInstance().listeners.get(requestParams.listenerKey);
        }
        return null;
    }

    /**
     * Builds ad_id from codeId and request_id from the ad, then merges the ad extras, which
     * overwrite those two keys if they hold the same names. Both request params and ad are needed;
     * otherwise the map is empty.
     */
    public final Map<String, Object> buildEventParams() {
        HashMap<String, Object> eventParams = new HashMap<>();
        if (requestParams != null && adData != null) {
            eventParams.put("ad_id", requestParams.codeId);
            eventParams.put("request_id", adData.getRequestId());
            Map<String, Object> extras = adData.getExtras();
            // Extras are copied in last, so they take precedence.
            if (extras != null) {
                eventParams.putAll(extras);
            }
        }
        return eventParams;
    }

    /**
     * 显示视频广告条
     */
    public final void showAdBar(NativeExpressAd data) {
        // Videos under 12000 ms show the blue small button and the source line at once. For
        // example, a 10000 ms ad shows both immediately, while a 15000 ms ad shows only the source
        // line and leaves the button to updateProgressUi.
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        // 视频时长少于 12s, 直接显示蓝色按钮
        if (data.getVideoDuration() < 12000L) {
            smallBtnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Searches depth-first: each child is tested by simple class name before its own subtree, and
     * the first match wins. For root → [A → [EmptyView], EmptyView], the one under A is returned.
     * A non-ViewGroup gives null.
     */
    public final View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                if ("EmptyView".equals(viewchild.getClass().getSimpleName())) {
                    return viewchild;
                }
                View found = findEmptyView(viewchild);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Animation fadeAnimation;

    /**
     * Creates one 500 ms fade from transparent to opaque on first use and shares that same
     * instance across every view that fades in.
     */
    public final Animation getFadeInAnimation() {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(0, 1);
            fadeAnimation.setDuration(500);
            fadeAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeAnimation;
    }

    /**
     * The fallback path. It registers for state events, hands the ad a video listener that knows
     * this position and a finish callback, then replaces the frame's contents with the ad's view.
     * Each call registers again; recycle unregisters.
     */
    public final void bindAdView(NativeExpressAd adRequestParams, int pos) {
        if (adRequestParams == null) {
            return;
        }
        // 视频状态监听
        AdStateRegistry.getInstance().register(adStateListener);
        adRequestParams.setVideoListener(new DrawAdEventListener(this, pos));
        adRequestParams.setFinishCallback(new DrawFinishCallback(this));
        adView = adRequestParams.getAdView();
        if (adView != null) {
            playerContainer.removeAllViews();
            playerContainer.addView(adView);
        }
    }

    /**
     * Timer for the end-of-video overlay. onFinish starts it with the end mode and delay; it is
     * paused and resumed with the host, reset on release, and reset and cut from its callback on
     * recycle.
     */
    public final LoadStateObserver loadStateObserver = new LoadStateObserver();
    /**
     * The observer calls back here: onOverlayClick fires the overlay's click listener, and
     * onAutoStart asks the host callback to show its guide.
     */
    public final LoadStateObserver.Callback loadCallback = new LoadStateObserver.Callback() {

        @Override
        public void onOverlayClick() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }

        @Override
        public void onAutoStart() {
            if (videoCallback != null) {
                ((DrawVideoCallback) videoCallback).showGuideIfNeeded();
            }
        }
    };

    /**
     * Despite its name, this listener receives every player event for the holder's own player
     * path: error, render, ready, finish, state changes and progress.
     */
    public VideoListener videoErrorListener = new VideoListener() {

        // On failure, a cover URL is loaded into the cover at half the screen width and height.
        // The error goes to the start-error report when playback never started and to the mid-play
        // report otherwise, then to the host.
        @Override
        public void onError(int code, String message, Throwable error) {
            DrawVideoAdHolder holder = DrawVideoAdHolder.this;
            // 播放失败时显示封面
            if (holder.adData != null && !TextUtils.isEmpty(holder.adData.getCoverUrl())) {
                holder.coverImage.setVisibility(View.VISIBLE);
                ImageRequest coverRequest = s_2.O000(AdInfoHelper.appContext).o00O0oO(holder.adData.getCoverUrl());
                coverRequest.start();
                AdConfig.init(AdInfoHelper.appContext);
                int coverWidth = AdConfig.sizeOf(AdConfig.screenWidth / 2.0F);
                AdConfig.init(AdInfoHelper.appContext);
                int coverHeight = AdConfig.sizeOf(AdConfig.screenHeight / 2.0F);
                coverRequest.options.size(coverWidth, coverHeight);
                coverRequest.into(holder.coverImage, null);
            }
            if (holder.adData != null && holder.adData.getVideoInfo() != null) {
                if (holder.videoStarted) {
                    TTFeedAd.CustomizeVideo video = ((LoaderAd) holder.adData.getVideoInfo()).customVideo;
                    if (video != null) {
                        // The same code is passed for both error arguments, together with the last
                        // recorded position.
                        video.reportVideoError(holder.playPosition, code, code);
                    }
                } else {
                    TTFeedAd.CustomizeVideo video = ((LoaderAd) holder.adData.getVideoInfo()).customVideo;
                    if (video != null) {
                        video.reportVideoStartError(code, code);
                    }
                }
            }
            if (holder.videoCallback != null) {
                VideoEventListener listener = ((DrawVideoCallback) holder.videoCallback).host.videoListener;
                if (listener != null) {
                    listener.onVideoError();
                }
            }
        }

        @Override
        public void onRenderStart() {
            // The first rendered frame counts as played, which enables the break report in
            // recycle.
            videoPlayed = true;
        }

        // Preparation alone never starts playback. Without playStarted, the player is stopped and
        // nothing is reported; otherwise the start is reported and the flags are set.
        @Override
        public void onReady() {
            DrawVideoAdHolder holder = DrawVideoAdHolder.this;
            if (holder.videoCallback != null) {
                ((DrawVideoCallback) holder.videoCallback).onVideoPrepared();
            }
            // Returns before the flags below change, so a stopped preparation leaves videoStarted
            // false and a later error counts as a start error.
            if (!holder.playStarted) { // 避免自动调用 play
                holder.playerView.o0ooooO0();
                return;
            }
            // 当播放器准备完毕时播放
            if (holder.adData != null && holder.adData.getVideoInfo() != null) {
                TTFeedAd.CustomizeVideo video = ((LoaderAd) holder.adData.getVideoInfo()).customVideo;
                if (video != null) {
                    video.reportVideoAutoStart();
                }
                notifyPlayStart(holder); // 视频播放开始
                if (holder.videoCallback != null) {
                    ((DrawVideoCallback) holder.videoCallback)
                            .reportVideoPlay(holder.itemData);
                }
            }
            // The flags are set after the reports, so everything from here on sees a running video
            // that is neither paused nor ended.
            holder.videoPaused = false;
            holder.videoEnded = false;
            holder.skipAutoPlay = false;
            holder.videoPlayed = true;
            holder.videoStarted = true;

            if (holder.videoCallback != null) {
                // 回调播放开始
                VideoEventListener listener = ((DrawVideoCallback) holder.videoCallback).host.videoListener;
                if (listener != null) {
                    listener.onVideoStart();
                }
            }
        }

        // Shows the end overlay and picks the end mode from settings. playEndDelay is in seconds:
        // a value of 3 gives 3000 ms. The overlay is visible only when auto-show is on and the
        // delay is above zero; with auto-show off, the delay is 0 and the overlay is hidden.
        @Override
        public void onFinish() {
            DrawVideoAdHolder holder = DrawVideoAdHolder.this;
            holder.videoPaused = false;
            if (holder.overLayout != null) {
                // 根据设置显示结束图
                boolean autoShow = ConfigManager.getInstance().isCardAutoShow(); // true 自动显示浮层卡片
                int mode = ConfigManager.getInstance().settings.playEndMode;
                int delay = autoShow ? ConfigManager.getInstance().settings.playEndDelay * 1000 : 0;
                holder.overLayout.setVisibility(autoShow && delay > 0 ? View.VISIBLE : View.GONE);
                // Mode 0 holds playback with no timer, mode 1 starts the timer and allows replay,
                // and mode 2 starts the timer but holds playback. Any other mode leaves
                // skipAutoPlay unchanged.
                if (mode == 0) {
                    holder.skipAutoPlay = true;
                } else if (mode == 1) {
                    holder.skipAutoPlay = false;
                    holder.loadStateObserver.start(holder.loadCallback, mode, delay);
                } else if (mode == 2) {
                    holder.skipAutoPlay = true;
                    holder.loadStateObserver.start(holder.loadCallback, mode, delay);
                }
            }
            // With auto-show on, the small and big cards are hidden so they do not cover the end
            // overlay.
            if (ConfigManager.getInstance().isCardAutoShow()) {
                holder.hideCards();
            }
            // 视频播放完成
            if (holder.adData != null) {
                // 当前播放进度
                holder.playPosition = holder.adData.getVideoDuration();
                if (holder.adData.getVideoInfo() != null) {
                    TTFeedAd.CustomizeVideo video = ((LoaderAd) holder.adData.getVideoInfo()).customVideo;
                    if (video != null) {
                        video.reportVideoFinish();
                    }
                    notifyPlayComplete(holder); // 视频播放结束
                }
            }
            if (holder.videoCallback != null) {
                // 回调播放结束
                VideoEventListener listener = ((DrawVideoCallback) holder.videoCallback).host.videoListener;
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }
        }

        // The code handles -42 as a pause, unless an end mode holds playback, and -41 as a resume.
        // The pause branch returns so that one event cannot take both branches.
        @Override
        public void onSwitchState(int state, int extra) {
            if (state == -42 && !skipAutoPlay) {
                if (adData != null && adData.getVideoInfo() != null) {
                    ((LoaderAd) adData.getVideoInfo())
                            .seekTo(playPosition);
                    notifyPlayPause();
                }
                videoPaused = true;
                if (videoCallback != null) {
                    // 回调暂停开始
                    VideoEventListener listener = ((DrawVideoCallback) videoCallback).host.videoListener;
                    if (listener != null) {
                        listener.onVideoPause();
                    }
                }
                return;
            }
            // 之前必须调用过开始播放,才允许触发继续播放
            if (state == -41 && videoPaused && !videoEnded) {
                if (adData != null && adData.getVideoInfo() != null) {
                    TTFeedAd.CustomizeVideo video = ((LoaderAd) adData.getVideoInfo()).customVideo;
                    if (video != null) {
                        video.reportVideoContinue(playPosition);
                    }
                    notifyPlayContinue(DrawVideoAdHolder.this); // 视频播放继续
                    videoPaused = false;
                }
                if (videoCallback != null) {
                    // 回调播放继续
                    VideoEventListener listener = ((DrawVideoCallback) videoCallback).host.videoListener;
                    if (listener != null) {
                        listener.onVideoResume();
                    }
                }
            }
        }

        // Updates the cards from progress first, then raises playPosition. Progress going
        // backwards never lowers the recorded position.
        @Override
        public void onProgress(long progress) {
            if (adData != null) {
                // 更新广告按钮和卡片的UI
                updateProgressUi(DrawVideoAdHolder.this, progress, adData.getVideoDuration());
            }
            if (playPosition < progress) {
                playPosition = progress;
            }
        }

        // Ignored; stop events change no state here.
        @Override
        public void onStopped(int state, int extra) { // 未用到

        }
    };

    /**
     * Hides the player frame for the item whose index matches this holder's position. INVISIBLE
     * keeps the frame's space in the layout; any error is swallowed.
     */
    public AdStateListener adStateListener = new AdStateListener() {
        @Override
        public void onStateChanged(AdStateEvent event) {
            try {
                if (event instanceof AdStateChangedEvent) {
                    AdStateChangedEvent changeEvent = (AdStateChangedEvent) event;
                    if (position == changeEvent.itemIndex) {
                        playerContainer.setVisibility(changeEvent.hidden ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Clears the per-showing card flags. bigCardShown is not cleared here; bind clears it.
     */
    public final void resetFlags() {
        bigCardShowing = false;
        smallBtnBlueShown = false;
        topBtnShown = false;
    }

    /**
     * 根据播放进度更新广告按钮和卡片
     */
    public static void updateProgressUi(DrawVideoAdHolder owner, long playProgress, long totalSize) {
        // 视频时长少于 12s 时在 showAdBar 中处理
        if (totalSize < 12000L) {
            // Short videos return before any flag changes, since showAdBar has already set their
            // final button state.
            return;
        }
        // 5s开始出现透明的按钮
        if (playProgress >= 5000L && playProgress < 7000L) {
            // Each step runs once per showing because of its flag. For a 20000 ms video, progress
            // 5200 fades in the transparent button, 7100 turns it blue, and 12000 fades in the big
            // card while hiding the small button, the source line and the marquee.
            if (!owner.topBtnShown) {
                owner.topBtnShown = true;
                // 透明按钮
                owner.smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                owner.smallBtnLayout.startAnimation(owner.getFadeInAnimation());
                owner.smallBtnLayout.setVisibility(View.VISIBLE);
            }
        } else if (playProgress >= 7000L && playProgress < 12000L) { // 7s开始出现蓝色按钮
            if (!owner.smallBtnBlueShown) {
                owner.smallBtnBlueShown = true;
                owner.smallButton.startAnimation(owner.getFadeInAnimation());
                owner.smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
        } else if (playProgress >= 12000L) { // 12s卡片显示
            if (!owner.bigCardShown && !owner.bigCardShowing) {
                owner.bigCardShowing = true;
                owner.bigCardLayout.startAnimation(owner.getFadeInAnimation());
                owner.bigCardLayout.setVisibility(View.VISIBLE);
                owner.smallBtnLayout.setVisibility(View.GONE);
                owner.sourceLayout.setVisibility(View.GONE);
                owner.commLayout.setMarqueeVisible(false);
            }
        }
    }

    /**
     * Reports the start to the internal reporter, then to the host listener when one is
     * registered.
     */
    public static void notifyPlayStart(DrawVideoAdHolder holder) {
        AdEventReporter.getInstance().reportPlayStart(holder.requestParams);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayStart(holder.buildEventParams());
        }
    }

    /**
     * Same pattern as notifyPlayStart, for the completion that onFinish reports.
     */
    public static void notifyPlayComplete(DrawVideoAdHolder holder) {
        AdEventReporter.getInstance().reportPlayComplete(holder.requestParams);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayComplete(holder.buildEventParams());
        }
    }

    /**
     * Same pattern, for the continue that the -41 state branch reports.
     */
    public static void notifyPlayContinue(DrawVideoAdHolder holder) {
        AdEventReporter.getInstance().reportPlayContinue(holder.requestParams);
        IDPAdListener adListener = holder.getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayContinue(holder.buildEventParams());
        }
    }
}
