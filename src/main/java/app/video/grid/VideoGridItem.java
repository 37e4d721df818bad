/*
 * Builds and fills two-column grid cards for video items in a RecyclerView. createView inflates a
 * card whose width comes from the recycler's current width and whose height is scaled from that
 * width. isForViewType accepts only VideoCardData, and bindView copies that item's cover, title,
 * author, like count and avatar into the holder. recyclerView must be set before createView runs,
 * because createView reads its width. clickListener must be a GridCallbacks.OnItemClickListener,
 * because the close button's handler casts it to that type.
 */
package app.video.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.video.model.VideoCardData;
import app.sdk.core.internal.lib.widget.LoadStateObserver;
import app.sdk.core.internal.lib.widget.ReportPanel;
import app.video.settings.ConfigManager;
import app.video.util.AdConfig;
import app.video.util.AdInfoHelper;
import app.video.util.NewsSourceFormatter;

public class VideoGridItem extends ReportPanel {

  public RecyclerView recyclerView;
  public ListenerHolder.ClickListener clickListener;

  /**
   * Half the given width minus one dp. For example, with 1080 px and dp(1.0f) returning 3, the
   * result is 540 - 3 = 537.
   */
  public static int getCardWidth(int screenWidth) {
    return (screenWidth / 2) - AdConfig.dp(1.0f);
  }

  @Override public Object createView() {
    View view = LayoutInflater.from(AdInfoHelper.context)
        .inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams != null) {
      int screenWidth = recyclerView.getWidth();
      // Before layout the recycler reports a width of zero, so the inflated size is kept
      // unchanged.
      if (screenWidth > 0) {
        // With a width of 537, the height becomes (int) (537 * 1.6149733f) = 867.
        layoutParams.width = getCardWidth(screenWidth);
        // card height follows the width at a fixed aspect ratio
        layoutParams.height = (int) (getCardWidth(screenWidth) * 1.6149733f);
      }
      view.setLayoutParams(layoutParams);
    }
    return view;
  }

  @Override public boolean isForViewType(Object item, int position) {
    return item instanceof VideoCardData;
  }

  @Override public void bindView(LoadStateObserver holder, Object item, int position) {
    // Null holders and other item types return early, leaving the views as they were.
    if (holder == null || !(item instanceof VideoCardData)) {
      return;
    }
    VideoCardData videoCardData = (VideoCardData) item;

    String cardImageUrl = null;
    if (videoCardData.coverInfo != null) {
      cardImageUrl = videoCardData.coverInfo.url;
    }
    // The first tag's url is used only when the cover is missing or has no url.
    if (cardImageUrl == null && videoCardData.tags != null
        && !videoCardData.tags.isEmpty()) {
      cardImageUrl = videoCardData.tags.get(0).url;
    }
    String cardDesc = videoCardData.title;
    String avatarUrl = null;
    String nickName = null;
    if (videoCardData.authorInfo != null) {
      nickName = videoCardData.authorInfo.name;
      avatarUrl = videoCardData.authorInfo.avatarUrl;
    }
    // The bound item is stored as the root layout's tag, so code holding the view can read its
    // data back.
    holder.findViewById(R.id.ttdp_grid_item_layout).setTag(videoCardData);

    holder.findViewById(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
    // The screen size is refreshed before each read, so the cover is requested at half the current
    // screen width and height.
    AdConfig.updateScreenSize(AdInfoHelper.context);
    int coverWidth = AdConfig.screenWidth / 2;
    AdConfig.updateScreenSize(AdInfoHelper.context);
    int coverHeight = AdConfig.screenHeight / 2;
    holder.loadImage(R.id.ttdp_grid_item_cover, cardImageUrl, coverWidth, coverHeight);

    holder.setText(R.id.ttdp_grid_item_desc, cardDesc);
    float descTextSize = ConfigManager.getInstance().config.descTextSize;
    ((TextView) holder.findViewById(R.id.ttdp_grid_item_desc)).setTextSize(descTextSize);

    holder.setText(R.id.ttdp_grid_item_author,
        NewsSourceFormatter.truncate(nickName, 12));
    float authorTextSize = ConfigManager.getInstance().config.authorTextSize;
    ((TextView) holder.findViewById(R.id.ttdp_grid_item_author)).setTextSize(authorTextSize);

    holder.setText(R.id.ttdp_grid_item_like,
        NewsSourceFormatter.formatCount(videoCardData.likeCount, 2) + "赞");
    holder.loadImage(R.id.ttdp_grid_item_avatar, avatarUrl, AdConfig.dp(10.0f), AdConfig.dp(10.0f));

    View closeView = holder.findViewById(R.id.ttdp_grid_item_close);
    // The close button's top margin is reset to 20 dp on every bind.
    AdConfig.setMarginTop(closeView, AdConfig.dp(20.0f));
    holder.setOnClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The listener is read when the click happens, not at bind time. The position passed on is
        // the one captured when this item was bound.
        ListenerHolder.ClickListener listener = VideoGridItem.this.clickListener;
        View closeButton = holder.findViewById(R.id.ttdp_grid_item_close);
        ((GridCallbacks.OnItemClickListener) listener).onItemClick(closeButton, position);
      }
    });
  }
}
