/*
 * Reacts to choices from the draw video screen's overflow menu, keyed by an action string. Each
 * case reads its state from the host DrawFragment reached through the held DrawVideoCallback:
 * pager position, list adapter, category and report settings. Reporting opens a report activity
 * and hands it its arguments through static fields. Copying puts the current card's link on the
 * clipboard, and the privacy choice stores the configured setting on the host before opening its
 * screen. Disliking a video card sends a log event, may prune the shared VideoListCache and posts
 * a signed action log request, while disliking an ad item only dismisses it.
 */
package draw.ad.holder;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import dpsdk.core.internal.base.feature.auth.ApiConstants;
import dpsdk.core.internal.base.feature.auth.TimeSync;
import dpsdk.core.internal.base.feature.auth.TokenManager;
import dpsdk.core.internal.base.feature.callback.ResponseCallbackWrapper;
import app.sdk.dp.core.biz.settings.ConfigManager;
import dpsdk.core.internal.module.widget.log.ReportEvent;
import dpsdk.core.internal.base.feature.menu.action.MenuActionListener;
import app.video.model.VideoCardData;
import dpsdk.core.internal.base.feature.net.RequestCallback;
import dpsdk.core.internal.base.feature.request.ActionLogRequest;
import dpsdk.core.internal.base.feature.response.ResponseData;
import executor.core.TaskExecutor;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.video.util.NewsSourceFormatter;
import dpsdk.core.internal.base.feature.util.SignUtils;
import app.content.widget.core.base.utils.ToastUtils;
import dpsdk.common.util.report.ReportHelper;
import app.common.util.text.TextBuilder;

/**
 * Keeps no state of its own beyond the callback, so every action works on whatever item the host
 * shows when the call arrives.
 */
public class ActionHandler implements MenuActionListener {

    /**
     * Gives access to the host fragment through its host field; no case checks it for null, so it
     * must be set with a host attached before any menu action comes in.
     */
    public final DrawVideoCallback drawVideoCallback;

    public ActionHandler(DrawVideoCallback drawVideoCallback) {

        this.drawVideoCallback = drawVideoCallback;
    }

    @Override
    public void onMenuAction(String action) {

        // Switching on a String throws NullPointerException for a null action; strings not listed
        // fall to default and do nothing.
        switch (action) {
            case "report": {
                // 举报
                DrawFragment fragment = drawVideoCallback.host;
                DPWidgetDrawParams drawParams = fragment.drawParams;
                int currentItem = fragment.viewPager.getCurrentItem();
                String category = fragment.category;
                DrawItemAdapter adapter = fragment.listAdapter;
                // The report target is taken at fragment.itemIndex, not at the pager position the
                // other cases use; a missing adapter or an item that is not a VideoCardData gives
                // null.
                VideoCardData videoCard = adapter != null && adapter.getItem(fragment.itemIndex) instanceof VideoCardData ? (VideoCardData) fragment.listAdapter.getItem(fragment.itemIndex) : null;
                // The report callback holds a reference back to this handler.
                ReportCallbackAdapter reportCallback = new ReportCallbackAdapter(this);
                Intent intent = new Intent(AdInfoHelper.appContext, DPReportActivity.class);
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AdInfoHelper.appContext.startActivity(intent);
                // the report screen reads its arguments from these static fields
                DPReportActivity.ooOoOo = drawParams;
                DPReportActivity.oO000oO0 = currentItem;
                DPReportActivity.oOo00O00 = category;
                DPReportActivity.ooO0OoOo = videoCard;
                DPReportActivity.O00000O = reportCallback;
                break;
            }
            case "copy_link":
                try {
                    // The whole lookup sits in a try that swallows every Throwable, so a missing
                    // adapter or an out-of-range position skips the copy with no message.
                    Object o = drawVideoCallback.host.listAdapter.getItem(drawVideoCallback.host.viewPager.getCurrentItem());
                    if (o instanceof VideoCardData) {
                        String link = ((VideoCardData) o).link;
                        // A null or empty link ends the action with no toast.
                        if (TextUtils.isEmpty(link)) {
                            return;
                        }
                        NewsSourceFormatter.copyText(AdInfoHelper.appContext, link);
                        ToastUtils.show(drawVideoCallback.host.getHostActivity(), AdInfoHelper.appContext.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                } catch (Throwable ignored) {

                }
                break;
            case "privacy_setting":
                // 隐私设置
                drawVideoCallback.host.privacySetting = ConfigManager.getInstance().settings.privacySetting;
                DPPrivacySettingActivity.o0OO0o0O();
                break;
            case "dislike":
                // 不喜欢
                if (!AdInfoHelper.isNetworkAvailable(AdInfoHelper.appContext)) {
                    // This toast ends the action, so none of the steps below run while offline.
                    ToastUtils.show(drawVideoCallback.host.getHostActivity() == null ? AdInfoHelper.appContext : drawVideoCallback.host.getHostActivity(), AdInfoHelper.appContext.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                    return;
                }
                Object o;
                // Unlike copy_link, this lookup has no try, so a null adapter throws here.
                o = drawVideoCallback.host.listAdapter.getItem(drawVideoCallback.host.viewPager.getCurrentItem());
                if (o instanceof VideoCardData) {
                    if (((VideoCardData) o).isRemoved()) {
                        // A card marked removed is only dismissed from the pager; no event or
                        // request is sent for it.
                        DrawFragment.dismissItem(drawVideoCallback.host);
                        return;
                    }
                    // Only cards whose isDeleted() is false go on to the dislike steps. Deleted
                    // cards end here with no effect.
                    if (((VideoCardData) o).isDeleted()) {
                        return;
                    }
                    //Dislike
                    DrawFragment.onDislikeVideo(drawVideoCallback.host);
                    ToastUtils.show(drawVideoCallback.host.getHostActivity() == null ? AdInfoHelper.appContext : drawVideoCallback.host.getHostActivity(), AdInfoHelper.appContext.getString(R.string.ttdp_dislike_video), DPToastType.NONE);
                    // send the dislike event
                    ReportContext reportContext = drawVideoCallback.host.reportContext;
                    int categoryId = drawVideoCallback.host.categoryId;
                    int categoryType = drawVideoCallback.host.categoryType;
                    // Throws NullPointerException if the host has no report context, before any
                    // event is built or sent.
                    Objects.requireNonNull(reportContext);
                    String categoryName = ReportHelper.getCategoryName(categoryId, categoryType);
                    String enterFrom = ReportHelper.getEnterFrom((VideoCardData) o, categoryId, categoryType);
                    String listEntrance = ReportHelper.getListEntrance(categoryId, categoryType);
                    // The event reuses the tag, source and extras of the host's report context and
                    // adds the card's ids and category values below.
                    ReportEvent event = new ReportEvent(reportContext.tag, "rt_dislike", reportContext.source, reportContext.extras);
                    event.putString("category_server", ((VideoCardData) o).categoryServer);
                    event.putLong("group_id", ((VideoCardData) o).groupId);
                    event.putLong("item_id", ((VideoCardData) o).itemId);
                    event.putInt("group_source", ((VideoCardData) o).groupSource);
                    event.putString("category_name", categoryName);
                    event.putString("position", "detail");
                    event.putString("enter_from", enterFrom);
                    event.putString("list_entrance", listEntrance);
                    event.putString("scene_type", ReportHelper.getSceneType(categoryId));
                    event.putString("component_type", ReportHelper.getComponentType(categoryId));
                    event.send();
                    // drop the video from the shared list when dislike is enabled
                    if (drawVideoCallback.host.dislikeEnabled) {
                        // The cache is a singleton shared beyond this screen, so removing the card
                        // here affects other users of the same list.
                        VideoListCache cache = VideoListCache.getInstance();
                        Objects.requireNonNull(cache);
                        List<VideoCardData> videoList = cache.videoList;
                        boolean removed = false;
                        if (videoList != null && !videoList.isEmpty()) {
                            int index = 0;
                            // The loop removes by index and breaks at once, so the iterator is
                            // never advanced after the list changes, and only the first card with
                            // a matching groupId goes. With [A, B, C] where B matches, index is 1
                            // and the list becomes [A, C].
                            for (VideoCardData item : cache.videoList) {
                                if (item != null && item.groupId == ((VideoCardData) o).groupId) {
                                    cache.videoList.remove(index);
                                    removed = true;
                                    break;
                                }
                                index++;
                            }
                        }
                        if (removed) {
                            // Follow-up work runs on the TaskExecutor only when a card was
                            // actually removed from the cache.
                            TaskExecutor.getInstance().execute(new RemoveVideoTask(cache, (VideoCardData) o));
                        }
                    }
                    // post the dislike to the action log API
                    String category = drawVideoCallback.host.category;
                    long groupId = ((VideoCardData) o).groupId;
                    long itemId = ((VideoCardData) o).itemId;
                    RequestCallback callback = new RequestCallback() {
                        // Both callbacks only cast the payload and keep nothing, so the outcome of
                        // the request never reaches the UI.
                        @Override
                        public void onError(int code, String message, Object data) {
                            ResponseData response = (ResponseData) data;
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ResponseData response = (ResponseData) data;
                        }
                    };
                    ActionLogRequest request = new ActionLogRequest();
                    request.url = TextBuilder.buildUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
                    request.addHeader("Content-Type", "application/json");
                    request.addHeader("Salt", SignUtils.getSalt());
                    String nonce = SignUtils.getNonce();
                    // The timestamp comes from the synced server time rather than the device
                    // clock.
                    String timestamp = TextBuilder.toTimestamp(TimeSync.serverTime, 1000L);
                    // The signature covers the nonce, the secure key and the timestamp; the same
                    // nonce and timestamp values are then sent beside it, so all three must come
                    // from the single reads made here.
                    HashMap params = TextBuilder.mapOf("signature", SignUtils.sign(nonce, ApiConstants.secureKey, timestamp), "timestamp", timestamp);
                    params.put("nonce", nonce);
                    params.put("partner", ApiConstants.partner);
                    params.put("access_token", TokenManager.getInstance().getAccessToken());
                    params.put("sdk_version", "2.9.1.8");
                    params.put("action", "dislike");
                    params.put("category", category);
                    params.put("type", "1");
                    // Both ids go out as decimal strings: groupId as id and itemId as item_id.
                    params.put("id", String.valueOf(groupId));
                    params.put("item_id", String.valueOf(itemId));
                    request.params = params;
                    request.execute(new ResponseCallbackWrapper(callback));
                    // Leaving the switch here skips the ad-item branch below for video cards.
                    break;
                }
                // Items that are neither a video card, a DrawAdItem nor an AdapterType end the
                // action here; the two ad types are dismissed with no event and no network call.
                if (!(o instanceof DrawAdItem) && !(o instanceof AdapterType)) {
                    return;
                }
                DrawFragment.dismissItem(drawVideoCallback.host);
                break;
            default:
                break;
        }
    }
}
