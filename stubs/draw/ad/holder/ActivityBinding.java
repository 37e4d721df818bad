// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: a draw list's video row:
// the card's video (played while the row is in view, a tap pauses or plays it), its title, the author's avatar (a tap
// goes to AvatarClickListener) and a "more" button that opens the item listener's action dialog.
package draw.ad.holder;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.video.model.VideoCardData;

public class ActivityBinding extends DrawHolder {
    public final DrawFragment host;
    public ReportContext info;
    public VideoCardData item;
    public DPWidgetDrawParams drawParams;
    public int tabIndex, itemIndex;
    public DPPlayerView player;
    public TextView title;
    public View avatar, more;

    public ActivityBinding(DrawFragment host) {
        this.host = host;
        info = host.reportContext;
        drawParams = host.drawParams;
        tabIndex = host.scene;
    }

    /** Whether someone is signed in to the SDK (no one is here). */
    public boolean isLoggedIn() {
        return false;
    }

    /** The SDK opens the author's page here; the stand-in has none. */
    public static void handleClick(ActivityBinding holder, View view, VideoCardData item) {
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video;
    }

    @Override
    public void initViews(Object data, int position, View view) {
        player = view.findViewById(R.id.ttdp_draw_item_player);
        title = view.findViewById(R.id.ttdp_draw_item_title);
        avatar = view.findViewById(R.id.ttdp_draw_item_avatar);
        more = view.findViewById(R.id.ttdp_draw_item_more);
        player.setOnClickListener(v -> {
            if (player.ooOoOo()) player.o0ooooO0();
            else player.o0OoOo0o();
        });
    }

    @Override
    public void bind(boolean isRefresh, Object data, int position, View view) {
        item = (VideoCardData) data;
        itemIndex = position;
        title.setText(item.title);
        player.o0O0o0Oo();
        player.oo0ooo00.O000(item.videoUrl, null);
        avatar.setOnClickListener(new AvatarClickListener(this, item));
        more.setOnClickListener(v -> host.callback.showAdDialog(v, item));
    }

    @Override
    public void onVisible() {
        player.o0OoOo0o();
    }

    @Override
    public void onRelease() {
        player.o0ooooO0();
    }

    @Override
    public void onPause() {
        player.o0ooooO0();
    }

    @Override
    public void recycle() {
        player.o0O0o0Oo();
    }
}
