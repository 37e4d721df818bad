/*
 * Shows and handles clicks for related-news rows whose card is not a video. bindItem fills in the
 * title, source, comment count, the title colour for read or unread, and the first cover image.
 * onItemClick opens the detail page with a WeightedList request built from the card and the
 * ItemHost context. It then reports the click to the host listener, if one is set, and marks the
 * card as read. The holder field must be set before any click, because onItemClick uses it without
 * a null check.
 */
package app.news.detail.related.video;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import app.content.widget.core.base.adapter.ReportPanel;
import app.sdk.core.internal.lib.widget.LoadStateObserver;
import app.content.widget.core.base.log.EnterFromBuilder;
import app.video.model.VideoCardData;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.video.util.NewsSourceFormatter;
import app.content.widget.core.base.utils.ReadRecordManager;

/**
 * 相关新闻中的图文条目
 */
public class RelatedNewsItemDelegate extends ReportPanel {

    /**
     * 类目下 item 上下文
     */
    public RelatedNewsAdapter.ItemHost holder;


    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_image;

    }

    /**
     * This delegate claims an item only if it is a VideoCardData whose isVideo is false. Null and
     * other types return false, and so does a card with isVideo true.
     */
    @Override
    public boolean isForItem(Object item, int position) {
        VideoCardData newsInfo = null;
        if (item instanceof VideoCardData) {
            newsInfo = (VideoCardData) item;
        }
        if (newsInfo == null) {
            return false;
        }
        return !newsInfo.isVideo;
    }

    @Override
    public void onItemClick(LoadStateObserver holder, Object item, int position) {
        if (holder == null || !(item instanceof VideoCardData)) {
            return;
        }
        VideoCardData newsInfo = (VideoCardData) item;
        // The request takes the host's timestamp, category, item id and news params, plus the
        // clicked card. fromRelated is set to true, and the request is passed to
        // DPNewsDetailActivity.o0OO0o0O.
        WeightedList request = new WeightedList();
        long timestamp = this.holder.getTimestamp();
        request.fromRelated = true;
        request.timestamp = timestamp;
        request.category = this.holder.getNewsInfo().category;
        request.itemId = this.holder.getItemId();
        request.videoCard = newsInfo;
        request.newsParams = this.holder.getNewsInfo().newsParams;
        DPNewsDetailActivity.o0OO0o0O(request);
        this.holder.markRead();

        // 回调
        if (this.holder.getNewsInfo().newsParams != null
                && this.holder.getNewsInfo().newsParams.listener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", newsInfo.groupId);
            map.put("category_name", this.holder.getNewsInfo().category);
            map.put("enter_from", EnterFromBuilder.build(this.holder.getNewsInfo().category, true));
            map.put("content_type", newsInfo.isVideo ? "video" : "text");
            map.put("title", newsInfo.title);
            map.put("video_duration", newsInfo.getDuration());
            map.put("video_size", newsInfo.getSize());
            map.put("category", newsInfo.category);
            if (newsInfo.authorInfo != null) {
                map.put("author_name", newsInfo.authorInfo.name);
            }
            map.put("is_stick", newsInfo.isStick);
            map.put("cover_list", newsInfo.coverList);
            this.holder.getNewsInfo().newsParams.listener.onDPRelatedNewsClick(map);
        }

        // Three steps keep the read colour. The card's own read flag is set, the title is
        // recoloured at once, and the groupId is stored in ReadRecordManager. bindItem checks both
        // the flag and the store, so the colour also holds for later binds of any card with the
        // same groupId.
        newsInfo.read = true;
        holder.setTextColor(R.id.ttdp_news_title,
                AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        ReadRecordManager.getInstance().markRead(newsInfo.groupId);
    }

    @Override
    public void bindItem(LoadStateObserver holder, Object item, int position) {
        if (holder == null || !(item instanceof VideoCardData)) {
            return;
        }
        VideoCardData newsInfo = (VideoCardData) item;
        holder.setText(R.id.ttdp_news_title, newsInfo.title);
        holder.setText(R.id.ttdp_news_source,
                NewsSourceFormatter.truncate(newsInfo.source, 12));

        // String concatenation turns the count into text, so 12 becomes "12".
        holder.setText(R.id.ttdp_news_comment_count, newsInfo.commentCount + "");

        if (newsInfo.read || ReadRecordManager.getInstance().isRead(newsInfo.groupId)) {
            holder.setTextColor(R.id.ttdp_news_title,
                    AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id.ttdp_news_title,
                    AdInfoHelper.appContext.getResources().getColor(R.color.ttdp_news_title_text_color));

        }

        // Only the first cover is loaded. If the list is null or empty, coverUrl stays null and is
        // passed to loadImage as it is. Each requested size is half its dimension resource, so a
        // 240px width resource requests 120px.
        String coverUrl = null;
        if (newsInfo.coverList != null && !newsInfo.coverList.isEmpty()) {
            coverUrl = newsInfo.coverList.get(0).url;
        }
        holder.loadImage(R.id.ttdp_news_small_image,
                coverUrl,
                AdInfoHelper.appContext.getResources().getDimensionPixelSize(
                        R.dimen.ttdp_news_small_image_width) / 2,
                AdInfoHelper.appContext.getResources().getDimensionPixelSize(
                        R.dimen.ttdp_news_three_image_height) / 2);
    }

}
