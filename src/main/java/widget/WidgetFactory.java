/*
 * Declares the operations for live widgets. It initialises with a live config and context; creates
 * live, entrance and widget views; updates a live view with room data; attaches, detaches, shows
 * or hides views; and exposes online and status LiveData for each target view.
 */
package widget;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public interface WidgetFactory {

    void init(DPSdkConfig.LiveConfig config, Context context);

    void setEntranceCallback(Context context, IDPWidgetFactory.ILiveEntranceCallback callback);

    boolean isEnabled();

    View createLiveView(Context context, String liveId, int type, int screenOrientation, int columnNum);

    void updateLive(View view, String liveId, String liveSchema, String landPageUrl, String liveRoomItem, boolean isPortrait, boolean shouldMute, boolean enterFromMerge);

    void attach(View targetView);

    void detach(View targetView);

    View createEntranceView(Context context, int width, int height);

    WidgetView createWidgetView(Context context, String first, String second);

    LiveData getOnlineData(View targetView);

    LiveData getStatusData(View targetView);

    void setItem(WidgetItem item);

    void setShown(View targetView, boolean visible);
}
