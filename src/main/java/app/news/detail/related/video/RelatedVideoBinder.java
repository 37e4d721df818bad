/*
 * Binds video entries in the related news list and handles taps on them. bindItem fills the title,
 * source, duration, comment count and cover, and greys the title if the item was read. onItemClick
 * builds a WeightedList for the tapped video and passes it to DPNewsDetailActivity.o0OO0o0O. It
 * then marks the host read, reports the click to the host listener, and finally marks the item
 * read and greys its title. mHost is dereferenced without a null check, so it must be set before
 * any click arrives.
 */
package app.news.detail.related.video;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Map;

import app.content.widget.core.base.adapter.ReportPanel;
import app.sdk.core.internal.lib.widget.LoadStateObserver;
import app.content.widget.core.base.log.EnterFromBuilder;
import app.video.model.VideoCardData;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.video.util.NewsSourceFormatter;
import app.content.widget.core.base.utils.ReadRecordManager;

/**
 * 相关新闻列表中的视频条目
 */
public class RelatedVideoBinder extends ReportPanel {

    /**
     * Set by the owner of the adapter. It must be non-null by the time onItemClick runs.
     */
    public RelatedNewsAdapter.ItemHost mHost;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public boolean isForItem(Object item, int position) {
        VideoCardData videoCardData = item instanceof VideoCardData ? (VideoCardData) item : null;
        if (videoCardData == null) {
            return false;
        }
        // Only VideoCardData objects flagged isVideo match; other VideoCardData items fall to
        // other binders.
        return videoCardData.isVideo;
    }

    @Override
    public void onItemClick(LoadStateObserver vh, Object item, int position) {
        if (vh == null || !(item instanceof VideoCardData)) {
            return;
        }
        VideoCardData videoCardData = (VideoCardData) item;
        // The new list copies the host's category and newsParams, so the opened detail reports to
        // the same listeners. fromRelated marks its origin.
        WeightedList weightedList = new WeightedList();
        long timeStamp = mHost.getTimestamp();
        weightedList.fromRelated = true;
        weightedList.timestamp = timeStamp;
        weightedList.category = mHost.getNewsInfo().category;
        weightedList.itemId = mHost.getItemId();
        weightedList.videoCard = videoCardData;
        weightedList.newsParams = mHost.getNewsInfo().newsParams;
        DPNewsDetailActivity.o0OO0o0O(weightedList);

        mHost.markRead();
        // The click event is sent only when the host set a listener. author_name is left out when
        // the video has no author info.
        if (mHost.getNewsInfo().newsParams != null && mHost.getNewsInfo().newsParams.listener != null) {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("group_id", videoCardData.groupId);
            eventData.put("category_name", mHost.getNewsInfo().category);
            eventData.put("enter_from", EnterFromBuilder.build(mHost.getNewsInfo().category, true));
            eventData.put("content_type", videoCardData.isVideo ? "video" : "text");
            eventData.put("title", videoCardData.title);
            eventData.put("video_duration", videoCardData.getDuration());
            eventData.put("video_size", videoCardData.getSize());
            eventData.put("category", videoCardData.category);
            if (videoCardData.authorInfo != null) {
                eventData.put("author_name", videoCardData.authorInfo.name);
            }
            eventData.put("is_stick", videoCardData.isStick);
            eventData.put("cover_list", videoCardData.coverList);
            mHost.getNewsInfo().newsParams.listener.onDPRelatedNewsClick(eventData);
        }

        // Both the in-memory flag and ReadRecordManager are set. Rebinding therefore keeps the
        // grey title even for a fresh data object with the same groupId.
        videoCardData.read = true;
        vh.setTextColor(R.id.ttdp_news_title,
                AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));

        ReadRecordManager.getInstance().markRead(videoCardData.groupId);
    }

    @Override
    public void bindItem(LoadStateObserver vh, Object item, int position) {
        if (vh == null || !(item instanceof VideoCardData)) {
            return;
        }

        VideoCardData videoCardData = (VideoCardData) item;

        vh.setText(R.id.ttdp_news_title, videoCardData.title);
        vh.setText(R.id.ttdp_news_source,
                NewsSourceFormatter.truncate(videoCardData.source, 12));
        vh.setText(R.id.ttdp_news_tv_video_duration,
                NewsSourceFormatter.formatDuration(videoCardData.getDuration()));

        int count = videoCardData.commentCount;
        String unit = "";
        // Integer division drops the remainder: 25300 comments show as "2万", while 9999 shows as
        // "9999".
        if (count >= 10000) {
            count = count / 10000;
            unit = "万";
        }
        vh.setText(R.id.ttdp_news_comment_count,
                String.valueOf(count) + unit);

        // A read item gets the source text colour; an unread item gets the normal title colour.
        if (videoCardData.read
                || ReadRecordManager.getInstance().isRead(videoCardData.groupId)) {
            vh.setTextColor(R.id.ttdp_news_title,
                    AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            vh.setTextColor(R.id.ttdp_news_title,
                    AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_title_text_color));
        }

        // The coverInfo url is used first, then the first entry of coverList. If neither exists,
        // null is passed to loadImage.
        String imageUrl = videoCardData.coverInfo == null ? null : videoCardData.coverInfo.url;
        if (imageUrl == null && videoCardData.coverList != null && !videoCardData.coverList.isEmpty()) {
            imageUrl = videoCardData.coverList.get(0).url;
        }
        // The requested size is half of the small-image width and half of the three-image height.
        vh.loadImage(R.id.ttdp_news_video_image, imageUrl,
                AdInfoHelper.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AdInfoHelper.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
