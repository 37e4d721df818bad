/*
 * Handles a click on an author avatar in a feed item. It may first report a username-click event,
 * then hands the click to ActivityBinding.handleClick, notifies the host's draw listener, and
 * finally reports an avatar-click event. All report data is read from the holder when the click
 * happens.
 */
package draw.ad.holder;

import android.view.View;

import java.util.HashMap;

import dpsdk.core.internal.module.widget.log.ReportEvent;
import app.video.model.VideoCardData;
import dpsdk.common.util.report.ReportHelper;
import app.common.util.text.TextBuilder;

public class AvatarClickListener implements View.OnClickListener {

    public final ActivityBinding holder;
    public final VideoCardData item;

    public AvatarClickListener(ActivityBinding holder,
                               VideoCardData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The username-click event is sent only for a logged-in user and only when the holder has
        // a bound card.
        if (holder.isLoggedIn()) {
            ReportContext info = holder.info;
            VideoCardData card = holder.item;
            if (card != null) {
                ReportEvent event = new ReportEvent(info.tag,
                        "ringtonge_username_click", info.source, info.extras);
                event.putString("category_server", card.categoryServer);
                event.putLong("group_id", card.groupId);
                event.putLong("item_id", card.itemId);
                event.putInt("group_source", card.groupSource);
                event.send();
            }
        }
        // The click is handed on with the item captured in the constructor, while the reports
        // around it read holder.item.
        ActivityBinding.handleClick(holder, view, item);

        // The host listener is told only when draw params, their listener and a bound item all
        // exist; it gets the group id and category name, and the same map is then logged under the
        // DrawHolder tag.
        if (holder.drawParams != null) {
            if (holder.drawParams.mListener != null && holder.item != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", holder.item.groupId);
                map.put("category_name", ReportHelper
                        .getCategoryName(holder.tabIndex, holder.itemIndex));
                holder.drawParams.mListener.onDPClickAuthorName(map);
                TextBuilder.log(map,
                        new StringBuilder().append("onDPClickAuthorName map = "),
                        "DrawHolder",
                        null);
            }
        }

        ReportContext info = holder.info;
        VideoCardData card = holder.item;
        int tabIndex = holder.tabIndex;
        int itemIndex = holder.itemIndex;
        // The avatar event is sent whether or not the user is logged in. enter_from, category_name
        // and list_entrance are derived from the card plus the tab and item indexes, and position
        // is always "detail".
        if (card != null) {
            String categoryName = ReportHelper.getCategoryName(tabIndex, itemIndex);
            String enterFrom = ReportHelper.getEnterFrom(card, tabIndex, itemIndex);
            String listEntrance = ReportHelper.getListEntrance(tabIndex, itemIndex);
            ReportEvent event = new ReportEvent(info.tag,
                    "rt_click_avatar_id", info.source, info.extras);
            event.putString("category_server", card.categoryServer);
            event.putLong("group_id", card.groupId);
            event.putLong("item_id", card.itemId);
            event.putInt("group_source", card.groupSource);
            event.putString("enter_from", enterFrom);
            event.putString("category_name", categoryName);
            event.putString("position", "detail");
            event.putString("list_entrance", listEntrance);
            event.putString("scene_type", ReportHelper.getSceneType(tabIndex));
            event.putString("component_type", ReportHelper.getComponentType(tabIndex));
            event.send();
        }
    }
}
