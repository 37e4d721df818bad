/*
 * Adapter for the related news list. It registers three item binders and can end the visible list
 * early, just after the row that holds a chosen video.
 */
package app.news.detail.related.video;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.core.content.ad.support.base.AdRequestParams;
import app.content.widget.core.base.adapter.ReportPanel;
import app.content.widget.core.base.list.MultiTypeAdapter;
import app.video.model.VideoCardData;

/**
 * 新闻 adapter
 *
 */
public class RelatedNewsAdapter extends MultiTypeAdapter {

    /**
     * At -1 the list is never cut. A value n ends the list after the row where the n-th video
     * appears.
     */
    public int videoPosition = -1;

    public NewsItemBinder newsItem;
    public RelatedNewsItemDelegate headerItem;
    public RelatedVideoBinder videoItem;

    public RelatedNewsAdapter(Context context) {
        super(context);
    }

    /**
     * Contract that binders use to read the host's news info, ids and timestamp, and to mark the
     * host read.
     */
    public interface ItemHost {
        AdRequestParams getDataState();
        WeightedList getNewsInfo();
        long getItemId();
        long getTimestamp();
        void markRead();
        void bindView(View view, int position);
    }

    @Override
    public List<ReportPanel> createPanels() {
        // The binders are kept in fields so the owner can reach them later, for example to set
        // RelatedVideoBinder.mHost.
        newsItem = new NewsItemBinder();
        headerItem = new RelatedNewsItemDelegate();
        videoItem = new RelatedVideoBinder();
        ArrayList<ReportPanel> panels = new ArrayList<>();
        panels.add(newsItem);
        panels.add(headerItem);
        panels.add(videoItem);
        return panels;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        int insertPosition = getVideoInsertIndex();
        // The cut is applied only when the index lies strictly between 0 and the full count. An
        // index of -1, from too few videos or no limit, leaves the count unchanged.
        if (insertPosition > 0 && insertPosition < count) {
            return insertPosition;
        }
        return count;
    }

    /**
     * Example: items [text, video, text, video, text] with videoPosition 2 count videos as 0, 1,
     * 1, 2, and the count reaches 2 at index 3, giving 4. With videoPosition 0, the check passes
     * on the first item and returns 1.
     */
    public final int getVideoInsertIndex() {
        int row = -1;
        if (videoPosition > -1) {
            int index = 0;
            int videoCount = 0;
            List<Object> list = items;
            for (Object item : list) {
                if (item instanceof VideoCardData) {
                    videoCount++;
                }
                if (videoCount >= videoPosition) {
                    row = index + 1;
                    break;
                }
                index++;
            }
        }
        return row;
    }
}
