package draw.ad.holder;

import android.view.View;

import java.util.HashMap;

import sdk.core.ui.widget.draw.log.LogEvent;
import sdk.core.ui.widget.draw.model.VideoCardData;
import sdk.report.common.helper.DrawReportHelper;
import sdk.util.text.builder.TextBuilder;

/**
 * Handles an avatar tap. It sends a login-only event, hands the click to the binding, notifies the
 * author-name listener and always sends the avatar event.
 */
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
        // The username event needs a logged-in user and a bound card. The avatar event below has
        // no login check.
        if (holder.isLoggedIn()) {
            ReportContext info = holder.info;
            VideoCardData card = holder.item;
            if (card != null) {
                LogEvent event = new LogEvent(info.category,
                        "ringtonge_username_click", info.label, info.extraParams);
                event.putString("category_server", card.categoryServer);
                event.putLong("group_id", card.groupId);
                event.putLong("item_id", card.itemId);
                event.putInt("group_source", card.groupSource);
                event.send();
            }
        }
        // The click is handled with the item given at construction, while the events and the map
        // read holder.item instead.
        ActivityBinding.handleClick(holder, view, item);

        if (holder.drawParams != null) {
            // The author-name callback needs both a listener and a bound item. Otherwise it is
            // skipped without any log.
            if (holder.drawParams.mListener != null && holder.item != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", holder.item.groupId);
                map.put("category_name", DrawReportHelper
                        .getCategory(holder.tabIndex, holder.itemIndex));
                holder.drawParams.mListener.onDPClickAuthorName(map);
                TextBuilder.log(map,
                        new StringBuilder().append("onDPClickAuthorName map = "),
                        "DrawHolder",
                        null);
            }
        }

        ReportContext info = holder.info;
        VideoCardData card = holder.item;
        // The indexes are read once so the category, entrance, scene and component values all use
        // the same tab and position.
        int tabIndex = holder.tabIndex;
        int itemIndex = holder.itemIndex;
        if (card != null) {
            String categoryName = DrawReportHelper.getCategory(tabIndex, itemIndex);
            String enterFrom = DrawReportHelper.getEnterFrom(card, tabIndex, itemIndex);
            String listEntrance = DrawReportHelper.getListEntrance(tabIndex, itemIndex);
            LogEvent event = new LogEvent(info.category,
                    "rt_click_avatar_id", info.label, info.extraParams);
            event.putString("category_server", card.categoryServer);
            event.putLong("group_id", card.groupId);
            event.putLong("item_id", card.itemId);
            event.putInt("group_source", card.groupSource);
            event.putString("enter_from", enterFrom);
            event.putString("category_name", categoryName);
            event.putString("position", "detail");
            event.putString("list_entrance", listEntrance);
            event.putString("scene_type", DrawReportHelper.getSceneType(tabIndex));
            event.putString("component_type", DrawReportHelper.getComponentType(tabIndex));
            event.send();
        }
    }
}
