/*
 * List adapter for draw items that keeps the raw entries in dataList, the currently bound
 * DrawHolder and several ad request parameter sets. setList replaces the whole list and drops the
 * bound holder. removeItem takes out one entry and records a PlaceholderItem when the removed
 * entry is of a recognized type.
 */
package draw.ad.holder;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dpsdk.core.internal.base.widget.adapter.AppInstallPopupScenes;
import sdk.core.ui.widget.base.adapter.BaseListAdapter;
import sdk.core.content.ad.support.base.AdRequestParams;
import app.video.model.VideoCardData;

public class DrawItemAdapter extends BaseListAdapter<DrawHolder> {

    public int position = 0;
    public int selectedIndex = -1;
    public int itemCount;
    public String tag;
    public String title;
    public DrawHolder drawHolder;

    public List<PlaceholderItem> items = new ArrayList<>();
    public Map<String, Object> extraParams;
    public AdRequestParams adParams;
    public AdRequestParams fallbackAdParams;
    public AdRequestParams currentParams;
    public DPWidgetDrawParams drawParams;
    public DrawItemListener itemListener;

    public DrawItemAdapter(Context context, Map<String, Object> extraParams) {
        super(context);
        this.extraParams = extraParams;
    }

    public void setList(List<Object> list, Runnable callback) {
        // The holder is marked as refreshing and the callback runs before the data is swapped, so
        // both of them still see the old contents.
        if (drawHolder != null) {
            drawHolder.setRefreshing(true);
        }
        if (callback != null) {
            callback.run();
        }
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        refreshItems();
        // After the swap no item is selected, and the old holder is released and forgotten so the
        // next bind starts fresh. A null list leaves the adapter empty.
        selectedIndex = -1;
        if (drawHolder != null) {
            drawHolder.release();
            drawHolder = null;
        }
    }

    public Object removeItem(int position) {
        Object removed = null;
        // An out-of-range position removes nothing and returns null. Null matches none of the type
        // checks below, so no placeholder is added.
        if (position >= 0 && position < dataList.size()) {
            removed = dataList.remove(position);
            notifyRangeRemoved(position, 1);
        }
        if (removed instanceof VideoCardData) {
            VideoCardData card = (VideoCardData) removed;
            if (card.isAdCard()) {
                items.add(new PlaceholderItem());
            } else if (card.isVideoCard()) {
                items.add(new PlaceholderItem());
            } else if (card.isLiveCard()) {
                items.add(new PlaceholderItem());
            }
        } else if (removed instanceof AdapterType) {
            items.add(new PlaceholderItem());
        } else if (removed instanceof AppInstallPopupScenes) {
            items.add(new PlaceholderItem());
        }
        return removed;
    }

    public interface DrawItemListener {
        Context getContext();

        void showAdDialog(View v, VideoCardData video);
    }
}
