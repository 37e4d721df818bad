package app.news.detail.related.video;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.video.model.VideoCardData;

/**
 * What a news detail is opened with: the card, its list's category and params, and, for a related item, the item and
 * time of the detail it was opened from.
 */
public class WeightedList {
    public boolean fromRelated;
    public long timestamp;
    public String category;
    public long itemId;
    public VideoCardData videoCard;
    public DPWidgetNewsParams newsParams;
}
