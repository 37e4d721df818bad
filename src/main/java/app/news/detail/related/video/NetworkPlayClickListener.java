/*
 * Restarts a holder's video on click, but only when the network is up. Offline, it shows a
 * no-network toast and leaves the player as it is.
 */
package app.news.detail.related.video;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.content.widget.core.base.utils.ToastUtils;

/**
 * 无网络时提示，否则重新开始播放
 */
public class NetworkPlayClickListener implements View.OnClickListener {

    public final MapUtils holder;

    public NetworkPlayClickListener(MapUtils holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = AdInfoHelper.appContext;
        if (!AdInfoHelper.isNetworkAvailable(context)) {
            ToastUtils.show(context, context.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }
        // Calls two player methods and turns off looping before the holder starts playback, the
        // same sequence that VideoRetryClickListener uses.
        holder.player.o0O0o0Oo();
        holder.player.oO000oO0();
        holder.player.setLooping(false);
        holder.startPlay();
    }
}
