/*
 * Listener the draw list calls back into; every call works on the DrawFragment host it holds. It
 * names how a video came to play and swaps fresh VideoInfo into the adapter's items. It also sends
 * a first-play report at most once, shows the first-use guide, moves the pager forward after an ad
 * ends unless something blocks it, and opens the action dialog. The host's fields (finished,
 * firstPlayStartTime, delayControlViewModel, popup and dialog state) decide what each call does.
 */
package draw.ad.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import dpsdk.common.util.report.ReportHelper;
import dpsdk.core.internal.module.ui.view.GuideView;
import dpsdk.core.internal.module.widget.dialog.ActionDialog;
import dpsdk.core.internal.module.widget.guide.GuideManager;
import dpsdk.core.internal.module.widget.log.ReportEvent;
import app.video.model.VideoCardData;
import dpsdk.core.internal.module.widget.model.VideoInfo;
import app.sdk.dp.core.biz.settings.ConfigManager;

public class DrawVideoCallback implements DrawItemAdapter.DrawItemListener {
    public final DrawFragment host;

    public DrawVideoCallback(DrawFragment activity) {
        host = activity;
    }

    /**
     * 获取视频的播放方式。
     * @param card 视频的数据实体类。
     * @return 播放方式的字符串表示。
     */
    public String getPlaySource(VideoCardData card) {
        // The order of checks decides the result. A card found in both cachedVideos and
        // outsideVideos is reported as "cache_video". The preload check compares by identity, not
        // equals.
        String source;
        if (!card.isValid()) {
            source = "other";
        } else if (card.external) {
            source = "outside_video";
        } else if (host.cachedVideos.contains(card)) {
            source = "cache_video";
        } else if (host.preloadVideo == card) {
            source = "preload_video";
        } else if (host.outsideVideos == null || !host.outsideVideos.contains(card)) {
            source = "online_video";
        } else {
            source = "outside_video";
        }
        return source;
    }

    /**
     * 绑定视频信息到Adapter中对应的数据。
     * @param info 视频信息对象。
     */
    public void bindVideoInfo(VideoInfo info) {
        // Scans the items in order and replaces the info of the first item whose info key equals
        // info.key. Items with null info are skipped. A null or empty key matches nothing. Any
        // exception, such as a null info, is ignored.
        try {
            DrawItemAdapter listAdapter = host.listAdapter;
            if (listAdapter == null) {
                return;
            }
            int count = listAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                Object item = listAdapter.getItem(i);
                if (item instanceof VideoCardData) {
                    VideoCardData vcd = (VideoCardData) item;
                    if (vcd.info != null
                            && !TextUtils.isEmpty(info.key)
                            && info.key.equals(vcd.info.key)) {
                        vcd.info = info;
                        return;
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    public void reportVideoPlay(Object item) {
        // Once finished is set, later calls do nothing, so the report is sent at most once.
        if (host.finished) {
            return;
        }
        // Reports only when page 0 is current and a start time was recorded. The duration is the
        // time elapsed since then: a start of 1000 with a current time of 1850 gives 850 ms.
        if (host.viewPager.getCurrentItem() == 0 && host.firstPlayStartTime > 0L) {
            long playTime = System.currentTimeMillis() - host.firstPlayStartTime;
            String source = item instanceof VideoCardData ? getPlaySource((VideoCardData) item) : "other";
            // Anything other than a cache play reports the literal string "null" as its reason.
            String cacheReason = "cache_video".equals(source) ? host.cachePlayReason : "null";

            String pageName = host.pageName;
            String pageFrom = host.pageFrom;
            int scene = host.scene;
            int sceneMode = host.sceneMode;
            VideoMeta videoMeta = host.videoMeta;

            VideoCardData p = item instanceof VideoCardData ? (VideoCardData) item : null;

            Map<String, Object> extra = videoMeta != null ? videoMeta.extras : null;

            if (item != null) {
                String categoryName = ReportHelper.getCategoryName(scene, sceneMode);
                String enterFrom = ReportHelper.getEnterFrom(p, scene, sceneMode);
                String listEntrance = ReportHelper.getListEntrance(scene, sceneMode);
                // A live card is "live" even if it is also an ad. Non-VideoCardData items count as
                // "ads".
                String feedType;
                if (item instanceof VideoCardData) {
                    if (((VideoCardData) item).isLiveCard()) {
                        feedType = "live";
                    } else if (((VideoCardData) item).isAdCard()) {
                        feedType = "ads";
                    } else {
                        feedType = "video";
                    }
                } else {
                    feedType = "ads";
                }

                ReportEvent event = new ReportEvent(pageName, "video_play_draw_first", pageFrom, extra);
                // Items that are not VideoCardData report 0 for group_id, item_id and
                // group_source.
                event.putLong("group_id", item instanceof VideoCardData ? ((VideoCardData) item).groupId : 0L);
                event.putLong("item_id", item instanceof VideoCardData ? ((VideoCardData) item).itemId : 0L);
                event.putString("feed_type", feedType);
                event.putInt("group_source", item instanceof VideoCardData ? ((VideoCardData) item).groupSource : 0);
                event.putString("category_name", categoryName);
                event.putString("enter_from", enterFrom);
                event.putString("position", "detail");
                event.putLong("duration", playTime);
                event.putString("list_entrance", listEntrance);
                event.putString("video_play_type", source);
                event.putString("cache_play_reason", cacheReason);
                event.putString("scene_type", ReportHelper.getSceneType(scene));
                event.putString("component_type", ReportHelper.getComponentType(scene));
                if (item instanceof VideoCardData) {
                    event.putString("category_server", ((VideoCardData) item).categoryServer);
                }
                event.send();
            }
        }
        // Reached even when nothing was sent, for example when page 0 was not current, so no
        // report follows later.
        host.firstPlayStartTime = -1L;
        host.finished = true;
    }

    public void showGuideIfNeeded() {
        // resumed is set before any check, so it is true even when no guide is shown.
        host.resumed = true;
        if (host.viewPager != null && host.viewPager.getCurrentItem() == 0) {
            if (!host.isGuideAllowed()) return;
            // Lazy creation with a check inside the class lock, so concurrent callers get one
            // GuideManager.
            if (GuideManager.instance == null) {
                synchronized (GuideManager.class) {
                    if (GuideManager.instance == null) {
                        GuideManager.instance = new GuideManager();
                    }
                }
            }
            GuideManager guideManager = GuideManager.instance;
            // The old value is read before the flag is set and written to preferences under
            // "has_draw_video". Only a call that finds the flag false here can show the guide.
            boolean guideShown = guideManager.hasDrawVideo;
            if (!guideShown) {
                guideManager.hasDrawVideo = true;
                guideManager.store.preferences.edit().putBoolean("has_draw_video", true).apply();
            }
            // A null drawParams counts as allowing the guide.
            if (!guideShown &&
                    (host.drawParams == null || host.drawParams.mIsShowGuide)) {
                try {
                    // Creates and shows the guide only if none exists; failures are ignored.
                    if (host.guideView == null) {
                        host.guideView = new GuideView(host.getAppContext());
                        host.guideView.setListener(new DrawVideoGuideListener(this));
                        host.guideView.show(true, (ViewGroup) host.rootView);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public void autoScrollNext(boolean force) {
        // Each open overlay, popup, dialog or the disable flag stops the scroll, and force does
        // not bypass these checks.
        if (host.delayControlViewModel != null) {
            return;
        }
        if (host.popupView != null && host.popupShowing) {
            return;
        }
        if (host.actionDialog != null && host.actionDialog.isShowing()) {
            return;
        }
        if (host.autoScrollDisabled) {
            return;
        }
        // force skips only the check that autoScrollMode is 1.
        if (force || ConfigManager.getInstance().drawGlobalSettings.autoScrollMode == 1) {
            if (host.viewPager != null && host.viewPager.getAdapter() != null) {
                int count = host.viewPager.getAdapter().o0O0o0Oo();
                int cur = host.viewPager.getCurrentItem();
                int next = cur + 1;
                // With count 5 and current page 4, next is 5, so the pager stays on the last page.
                if (next < count) {
                    host.viewPager.oo0ooo00(next, true);
                }
            }
        }
    }

    /** An ad's video ended: the list goes on to the next page if the settings say so. */
    public void onAdFinished(Object item) {
        autoScrollNext(false);
    }

    /** An ad's video is ready; nothing waits for it here. */
    public void onVideoPrepared() {
    }

    @Override
    public Context getContext() {
        // Falls back to the application context when the fragment has no activity.
        return host.getActivity() == null ? host.getAppContext() : host.getActivity();
    }

    @Override
    public void showAdDialog(View v, VideoCardData video) {
        // Only one action dialog is shown at a time.
        if (host.actionDialog != null && host.actionDialog.isShowing()) {
            return;
        }
        host.actionDialog = new ActionDialog(host.getActivity());
        host.actionDialog.actionListener = new ActionHandler(this);
        // The close button is hidden when scene is 2.
        host.actionDialog.setShowClose(host.scene != 2);
        // Reporting is turned on only when a video was given.
        host.actionDialog.setNeedReport(video != null);
        host.actionDialog.show();
    }
}
